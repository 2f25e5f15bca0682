package com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns;

import static org.junit.Assert.assertEquals;

import com.ibm.rsar.architecturaldiscovery.core.internal.model.ArchitecturalDiscoveryResult;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationData;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationDataPool;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.NamedElementData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.architecture.core.data.collections.DomainsDataMap;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

/**
 * The structural pattern rules on small dependency graphs of types and domains: each rule's thresholds, the
 * elements and associations of its results, and the fallback of a threshold that does not parse.
 */
public class StructuralPatternRulesTest {

	/** A class of the graph. */
	private static class Type extends TypeData {
		/**
		 * The name serves as both arguments, so results can be read by simple name.
		 */
		Type(String name) {
			super(name, name);
		}
		public boolean isAbstract() { return false; }
		public boolean isInterface() { return false; }
		public boolean isClass() { return true; }
		public boolean isConcrete() { return true; }
		public boolean isEnum() { return false; }
		protected boolean isInSameResource(TypeData typeData) { return false; }
		public void setMethods() { }
		public boolean hasGetInstanceMethod() { return false; }
	}

	/** A namespace of the graph. */
	private static class Domain extends DomainData {
		Domain(String name) {
			super(name, name);
		}
		public boolean doesDomainExist() { return true; }
	}

	/**
	 * JUnit creates a new instance per test, so each test starts with empty maps.
	 */
	private final TypesDataMap types = new TypesDataMap(10);
	private final DomainsDataMap domains = new DomainsDataMap(10);

	private final AbstractGraph typeGraph = new AbstractTypeGraph() {
		protected TypesDataMap getTypesMap() { return types; }
	};

	private final AbstractGraph domainGraph = new AbstractDomainGraph() {
		protected DomainsDataMap getDomainsMap() { return domains; }
		protected TypesDataMap getTypesMap() { return types; }
	};

	/** The types of the graph, made on first use; "A>B" makes A depend on B. */
	private void types(String... edges) {
		for (String edge : edges) {
			// Every later end depends on the first: "H>A>B" makes H depend on A and on B, not a
			// chain.
			String[] ends = edge.split(">");
			TypeData from = type(ends[0]);
			for (int i = 1; i < ends.length; i++) {
				TypeData to = type(ends[i]);
				// Both directions are recorded, so the dependency and dependent counts agree.
				from.addDependency(to);
				to.addDependent(from);
			}
		}
	}

	private TypeData type(String name) {
		// A type that already exists is reused, so edges written separately share one object.
		if (!types.containsKey(name))
			types.put(name, new Type(name));
		return types.getTypeData(name);
	}

	/** Runs a rule with the parameters (name, value, ...) and returns its results. */
	private static List<ArchitecturalDiscoveryResult> run(AbstractStructuralPatternRule rule, String... parameters) {
		// Parameters come in name, value pairs; an odd count fails with an index error.
		for (int i = 0; i < parameters.length; i += 2)
			rule.addParameter(new AnalysisParameter(parameters[i], parameters[i + 1]));
		AnalysisHistory history = AnalysisHistoryFactory.instance().createAnalysisHistory("test"); //$NON-NLS-1$
		// The rules read their association pool from the provider properties under this key.
		history.getProviderPropertyHash().put("architecturaldiscovery.associationCash", new AssociationDataPool()); //$NON-NLS-1$
		// Links the rule to the history before analyze runs.
		new AnalysisHistoryElement(history, null, rule);
		rule.analyze(history);
		List<ArchitecturalDiscoveryResult> results = new ArrayList<ArchitecturalDiscoveryResult>();
		for (AbstractAnalysisResult result : history.getResults(rule))
			results.add((ArchitecturalDiscoveryResult) result);
		return results;
	}

	/** The names of a result's elements, sorted. */
	private static Set<String> names(ArchitecturalDiscoveryResult result) {
		Set<String> names = new TreeSet<String>();
		for (ElementData element : result.getElements())
			names.add(element.getName());
		return names;
	}

	/** The edges of a result's associations, as "A>B", sorted. */
	private static Set<String> edges(ArchitecturalDiscoveryResult result) {
		Set<String> edges = new TreeSet<String>();
		for (Object o : result.getAssociations()) {
			AssociationData association = (AssociationData) o;
			edges.add(association.getSourceElement().getName() + ">" + ((NamedElementData) association.getTargetEnd().getElement()).getName()); //$NON-NLS-1$
		}
		return edges;
	}

	private static Set<String> set(String... values) {
		return new TreeSet<String>(Arrays.asList(values));
	}

	@Test
	public void cyclicDependencyReportsEachCycleWithItsEdgesOnly() {
		// D depends on the cycle without being in it, and G stands alone; neither may appear in a
		// result.
		types("A>B", "B>C", "C>A", "D>A", "E>F", "F>E", "G");
		List<ArchitecturalDiscoveryResult> results = run(new AbstractComponentCyclicDependency() {
			protected AbstractGraph getGraph() { return typeGraph; }
			protected DomainsDataMap getDomainsMap() { return domains; }
			protected TypesDataMap getTypesMap() { return types; }
			public Set<String> getBasicRequiredDataCollectorsID() { return Collections.emptySet(); }
		});
		assertEquals(2, results.size());
		// The order of the results is not fixed, so the three-element cycle is picked by size.
		ArchitecturalDiscoveryResult abc = names(results.get(0)).size() == 3 ? results.get(0) : results.get(1);
		ArchitecturalDiscoveryResult ef = abc == results.get(0) ? results.get(1) : results.get(0);
		assertEquals(set("A", "B", "C"), names(abc)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals(set("A>B", "B>C", "C>A"), edges(abc)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals("A", abc.getLabel()); //$NON-NLS-1$
		assertEquals(ArchitecturalDiscoveryResult.CIRCULAR, abc.getLayout());
		// Only the edges of the cycle are listed; D>A is left out.
		assertEquals(set("E>F", "F>E"), edges(ef)); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void localHubNeedsBothThresholds() {
		// H has two dependencies (A, B) and two dependents (C, D); G has the same dependencies but
		// only dependent C.
		types("H>A>B", "C>H", "D>H", "G>A>B", "C>G");
		List<ArchitecturalDiscoveryResult> results = run(new AbstractComponentLocalHub() {
			protected AbstractGraph getGraph() { return typeGraph; }
			protected DomainsDataMap getDomainsMap() { return domains; }
			protected TypesDataMap getTypesMap() { return types; }
			public Set<String> getBasicRequiredDataCollectorsID() { return Collections.emptySet(); }
		}, "DEPENDENCIES", "2", "DEPENDENTS", "2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		assertEquals(1, results.size());
		assertEquals("H", results.get(0).getLabel()); //$NON-NLS-1$
		assertEquals(set("A", "B", "C", "D", "H"), names(results.get(0))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		// Only H's own direct edges appear, not G>A or C>G.
		assertEquals(set("H>A", "H>B", "C>H", "D>H"), edges(results.get(0))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	@Test
	public void localButterflyAndBreakableCountDirectNeighbours() {
		// C has dependents A and B, D has dependents C and E, and E depends on D and F.
		types("A>C", "B>C", "C>D", "E>D>F");
		List<ArchitecturalDiscoveryResult> butterflies = run(new AbstractComponentLocalButterfly() {
			protected AbstractGraph getGraph() { return typeGraph; }
			protected DomainsDataMap getDomainsMap() { return domains; }
			protected TypesDataMap getTypesMap() { return types; }
			public Set<String> getBasicRequiredDataCollectorsID() { return Collections.emptySet(); }
		}, "DEPENDENTS", "2"); //$NON-NLS-1$ //$NON-NLS-2$
		List<String> labels = new ArrayList<String>();
		for (ArchitecturalDiscoveryResult result : butterflies)
			labels.add(result.getLabel());
		// Results come in the order C then D.
		assertEquals(Arrays.asList("C", "D"), labels); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(set("A", "B", "C"), names(butterflies.get(0))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		List<ArchitecturalDiscoveryResult> breakables = run(new AbstractComponentLocalBreakable() {
			protected AbstractGraph getGraph() { return typeGraph; }
			protected DomainsDataMap getDomainsMap() { return domains; }
			protected TypesDataMap getTypesMap() { return types; }
			public Set<String> getBasicRequiredDataCollectorsID() { return Collections.emptySet(); }
		}, "DEPENDENCIES", "2"); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(1, breakables.size());
		// Only E reaches two direct dependencies.
		assertEquals(set("E", "D", "F"), names(breakables.get(0))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Test
	public void globalBreakableCountsTransitiveDependenciesAsAPercentage() {
		types("A>B", "B>C", "C>D", "E");
		List<ArchitecturalDiscoveryResult> results = run(new AbstractGlobalBreakable() {
			protected AbstractGraph getGraph() { return typeGraph; }
			protected DomainsDataMap getDomainsMap() { return domains; }
			protected TypesDataMap getTypesMap() { return types; }
			public Set<String> getBasicRequiredDataCollectorsID() { return Collections.emptySet(); }
		}, "DEPENDENCIES", "50"); //$NON-NLS-1$ //$NON-NLS-2$
		// A reaches 3 of the 5 types (60 %), B only 2 (40 %)
		assertEquals(1, results.size());
		// A's result holds everything it reaches, with the chain's edges.
		assertEquals(set("A", "B", "C", "D"), names(results.get(0))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		assertEquals(set("A>B", "B>C", "C>D"), edges(results.get(0))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Test
	public void unparsableThresholdFallsBackToTheDefault() {
		types("A>B", "B>C", "C>D", "E");
		List<ArchitecturalDiscoveryResult> results = run(new AbstractGlobalBreakable() {
			protected AbstractGraph getGraph() { return typeGraph; }
			protected DomainsDataMap getDomainsMap() { return domains; }
			protected TypesDataMap getTypesMap() { return types; }
			public Set<String> getBasicRequiredDataCollectorsID() { return Collections.emptySet(); }
		}, "DEPENDENCIES", "many"); //$NON-NLS-1$ //$NON-NLS-2$
		// the default 15 %: A, B and C reach at least one of the 5 types
		assertEquals(3, results.size());
	}

	@Test
	public void namespaceCyclesLinkTheDomains() {
		Domain a = new Domain("a"), b = new Domain("b"), c = new Domain("c"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		for (Domain d : new Domain[] { a, b, c })
			domains.put(d.getName(), d);
		// a and b depend on each other; b>c leaves c outside the cycle.
		a.addDependency(b);
		b.addDependent(a);
		b.addDependency(a);
		a.addDependent(b);
		b.addDependency(c);
		c.addDependent(b);
		List<ArchitecturalDiscoveryResult> results = run(new AbstractDomainCyclicDependency() {
			protected AbstractGraph getGraph() { return domainGraph; }
			protected DomainsDataMap getDomainsMap() { return domains; }
			protected TypesDataMap getTypesMap() { return types; }
			public Set<String> getBasicRequiredDataCollectorsID() { return Collections.emptySet(); }
		});
		assertEquals(1, results.size());
		// c is not in the result, though b depends on it.
		assertEquals(set("a", "b"), names(results.get(0))); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(set("a>b", "b>a"), edges(results.get(0))); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
