package com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns;

import com.ibm.rsaz.analysis.architecture.core.data.NamedElementData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Encapsulation of the result of the depth-first search needed for the elements with a certain colour
 * 
 * 
 *  WHITE means NOT_VISITED_YET, GRAY means IN_PROCESS, BLACK means SEEN
 * 
 */
public class AbstractDepthFirstSearchResult {
	/** The colour for not visited yet elements. */
	public static final Integer WHITE = new Integer(0);
	/** The colour for in process elements. */
	public static final Integer GRAY = new Integer(1);
	/** The colour for seen elements */
	public static final Integer BLACK = new Integer(2);
	/** The map from the element to the colour of it. */
	public Map<NamedElementData, Integer> colour;
	/** The map from the element to its predecessor. */
	public Map<NamedElementData, NamedElementData> pi;
	/** The current time. */
	public int time;
	/** The map from the element to its discover time. */
	public Map<NamedElementData, Integer> d;
	/** The map from the element to its finish time. */
	public Map<NamedElementData, Integer> f;
	/** The depth-first list */
	public List<NamedElementData> df;
	/** The depth-first forest */
	public List<List<NamedElementData>> forest;

	/**
	 * All maps start empty and time at zero, so the search state is ready for a fresh search.
	 */
	public AbstractDepthFirstSearchResult() {
		this.colour = new HashMap<NamedElementData, Integer>();
		this.pi = new HashMap<NamedElementData, NamedElementData>();
		this.time = 0;
		this.d = new HashMap<NamedElementData, Integer>();
		this.f = new HashMap<NamedElementData, Integer>();
		this.df = new ArrayList<NamedElementData>();
		this.forest = new ArrayList<List<NamedElementData>>();
	}
}
