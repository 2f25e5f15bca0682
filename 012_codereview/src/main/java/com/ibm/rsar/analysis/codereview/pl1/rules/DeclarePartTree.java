package com.ibm.rsar.analysis.codereview.pl1.rules;

import java.util.ArrayList;
import java.util.List;

import com.ibm.systemz.pl1.editor.core.parser.Ast.IDeclarePart;

/**
 * A declare part in the structure tree of its DECLARE statement: its level, its parent (the nearest earlier part of
 * a lower level, or null for a root) and the parts nested under it, which callers add.
 */
public class DeclarePartTree {
	private final int level;
	private final IDeclarePart part;
	private final DeclarePartTree parent;
	private final List<DeclarePartTree> children = new ArrayList<DeclarePartTree>();

	/**
	 * Parent is null for a root. The constructor does not add this node to its parent's children;
	 * callers must do that.
	 */
	public DeclarePartTree(int level, IDeclarePart part, DeclarePartTree parent) {
		this.level = level;
		this.part = part;
		this.parent = parent;
	}

	public int getLevel() {
		return level;
	}

	public IDeclarePart getPart() {
		return part;
	}

	public DeclarePartTree getParent() {
		return parent;
	}

	/** The parts nested under this one, in source order; callers add to it. */
	public List<DeclarePartTree> getChildren() {
		// This returns the list itself, not a copy, so adding to it changes the tree directly.
		return children;
	}
}
