package com.ibm.xtools.analysis.codereview.java.rules.tests.data.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Data for RuleUseSetInsteadOfList: 10 results, each on the line of an if statement that tests
 * a List with contains or indexOf and then adds to the same List. The test checks the lines
 * (41, 51, 62, 74, 88, 99, 108, 119, 130, 146), so keep the layout.
 * A receiver is the same when it is the same name or the same call; its type must be a List or
 * inherit from List.
 */
public class ListInsteadOfSet {

    protected List<String> names = new ArrayList<String>();

    private Set<String> unique = new HashSet<String>();

    private List<String> others = new ArrayList<String>();

    public List<String> getNames() {
        return names;
    }

    // not flagged: a Set
    public void addUnique(String s) {
        if (!unique.contains(s)) {
            unique.add(s);
        }
    }

    // Simple modification

    public void addName(String s) {
        // flagged
        if (!names.contains(s)) {
            names.add(s);
        }
        // not flagged: adds to another list
        if (names.contains(s)) {
            others.add(s);
        }
    }
    public void addByIndex(String s) {
        // flagged
        if (names.indexOf(s) < 0)
            names.add(s);
    }

    // New operations

    public List<String> copy(String[] values) {
        List<String> copy = new ArrayList<String>();
        for (int i = 0; i < values.length; i++) {
            String value = values[i];
            // flagged
            if (!copy.contains(value)) {
                copy.add(value);
            }
        }
        return copy;
    }

    public LinkedList<String> linked(String s) {
        LinkedList<String> linked = new LinkedList<String>();
        // not flagged: no contains or indexOf
        linked.add(s);
        // flagged
        if (!linked.contains(s)) {
            linked.add(s);
        }
        return linked;
    }

    public Vector<String> vector(String s) {
        Vector<String> vector = new Vector<String>();
        vector.addElement("first");
        // not flagged: the if only reads
        if (vector.contains(s)) {
            return vector;
        }
        // flagged
        if (vector.indexOf(s) == -1) {
            vector.add(s);
        }
        return vector;
    }

    // Complex contexts

    public void addAll(Collection<String> input) {
        for (String s : input) {
            // flagged
            if (!names.contains(s) && s.length() > 0) {
                names.add(s);
            }
        }
    }

    public void addThroughGetter(String s) {
        // flagged: the receiver is a call, the same
        // call in the condition and in the add
        if (!getNames().contains(s)) {
            getNames().add(s);
        }
    }

    // Inheritance: the receiver's type
    // inherits from List

    public void addToNameList(NameList list, String s) {
        // NameList declares no method of its own.
        // flagged: an interface extending List
        if (!list.contains(s)) {
            list.add(s);
        }
    }
}

interface NameList extends List<String> { }
@SuppressWarnings("serial")
class SortedNames extends ArrayList<String> {
    public void addName(SortedNames other, String s) {
        // flagged: a subclass of ArrayList
        if (!other.contains(s)) {
            other.add(s);
        }
    }
}

class InheritedNames extends ListInsteadOfSet {

    // Uses the List field it inherits.
    public void addInherited(String s) {
        // not flagged: the receivers differ,
        // a name and a call
        if (!names.contains(s)) {
            getNames().add(s);
        }
        // flagged: the inherited field
        if (!names.contains(s)) {
            names.add(s);
        }
    }
}
