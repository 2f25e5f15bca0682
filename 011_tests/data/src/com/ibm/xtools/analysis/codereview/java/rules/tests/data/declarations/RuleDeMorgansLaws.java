package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleDeMorgansLaws with NOT_TOLERANCE=3: 8 results, if and for conditions with at least
 * three '!' that De Morgan's laws would simplify.
 */
public class RuleDeMorgansLaws {

    public int check(boolean a, boolean b, boolean c, boolean d, int x, int y) {
        // Six flagged ifs here and two flagged fors in loop give the eight results.
        int count = 0;
        // flagged: !a && !b && !c is !(a || b || c)
        if (!a && !b && !c) {
            count++;
        }
        // flagged
        if (!a || !b || !c) {
            count++;
        }
        // flagged
        if (!a && !b && !c && !d) {
            count++;
        }
        // flagged: a negated disjunction of negations
        if (!(!a || !b)) {
            // The condition above has three '!', the outer one and two inner, which reaches the
            // tolerance.
            count++;
        }
        // flagged
        if (!(!a && !b && !c)) {
            count++;
        }
        // flagged: negated comparisons count too
        if (!(x > 1) && !(y < 2) && !c) {
            // Two negated comparisons and !c give three '!' in all.
            count++;
        }
        // not flagged: two '!' only
        if (!a && !b) {
            count++;
        }
        // not flagged: b is not negated
        if (!a && b && !c) {
            count++;
        }
        // not flagged: no '!'
        if (a && b) {
            count++;
        }
        return count;
    }

    public int loop(boolean a, boolean b, boolean c) {
        int count = 0;
        // flagged
        for (int i = 0; !a && !b && !c; i++) {
            count += i;
            // Setting a ends the loop once i passes 2; the rule reads only the condition.
            a = i > 2;
        }
        // flagged
        for (int i = 0; !(!a || !b); i++) {
            count += i;
            b = i > 2;
        }
        // not flagged: one '!'
        for (int i = 0; !a; i++) {
            a = i > 2;
        }
        return count;
    }
}
