package com.ibm.xtools.analysis.codereview.java.rules.tests.data.correctness;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data for RuleCorrectnessContainerParameterType: 5 results, calls on a generic container with an
 * argument that is not an instance of the type argument its parameter stands for.
 */
public class CorrectnessContainerParameterType {

    public void check(Integer number, Number anyNumber, String text, Object any) {
        List<String> strings = new ArrayList<String>();
        List<Integer> numbers = new ArrayList<Integer>();
        Map<String, String> names = new HashMap<String, String>();
        Map<String, Integer> counts = new HashMap<String, Integer>();
        // flagged: generic container, an int literal is not an Integer
        numbers.add(1);
        // flagged: not a generic method, contains takes any Object
        strings.contains(number);
        // flagged: not enough generic, an Object for a String
        strings.remove(any);
        // flagged: more generic, a Number for an Integer
        numbers.contains(anyNumber);
        // flagged: multiple type arguments, an Integer is not a String key
        counts.put(number, number);
        // not flagged: the argument types match
        strings.add(text);
        strings.add(null);
        numbers.add(number);
        names.put(text, text);
        counts.put(text, number);
        strings.get(0);
        strings.clear();
    }
}
