package com.ibm.rsar.analysis.metrics.cpp.util;

import com.ibm.rsar.analysis.metrics.cpp.data.CppTranslationUnitMetricsData;
import com.ibm.rsar.analysis.metrics.oo.info.OOLineInfo;
import com.ibm.rsar.analysis.metrics.oo.utility.OOMetricsUtility;

import java.util.WeakHashMap;

import org.eclipse.cdt.core.dom.ast.IASTFileLocation;
import org.eclipse.cdt.core.dom.ast.IASTNode;
import org.eclipse.cdt.core.dom.ast.IASTTranslationUnit;

/**
 * A common utility class that contains helper methods to get the source for
 * a given piece of the source.
 */
@SuppressWarnings("nls")
public final class CppSourceUtil {
    private static final String COMMENT_INLINE = "//"; //$NON-NLS-1$
    private static final String COMMENT_BLOCK_START = "/*"; //$NON-NLS-1$
    private static final String COMMENT_BLOCK_END = "*/"; //$NON-NLS-1$
    /**
     * Weak keys let cached line info be dropped once a node is no longer referenced elsewhere.
     * dispose clears it outright. The map is not synchronized.
     */
    private static WeakHashMap<IASTNode, OOLineInfo> weakCache = new WeakHashMap<IASTNode, OOLineInfo>(32);

    /**
     * Private constructor.  All functionality is static.
     */
    private CppSourceUtil() {
    }

    /**
     * The getNodeSource function will get the source associated with the
     * given node.  If the node given is a full translation unit or the
     * source is null, it will return the entire source.  Otherwise, it
     * will return only the section of the source associated with the node.
     * @param resource the translation unit data
     * @param node the node to get the source for
     * @return the source
     */
    public static String getNodeSource(CppTranslationUnitMetricsData resource, IASTNode node) {
        String source = resource.getSource();
        // A null node, null source or whole translation unit gives the full source, which is null
        // when the source is null.
        if (node == null || source == null || node instanceof IASTTranslationUnit) {
            return source;
        }
        IASTFileLocation location = node.getFileLocation();
        if (location != null) {
            int start = location.getNodeOffset();
            // The offset and length are taken as positions in this resource's source string. A
            // location that runs past the source makes substring throw.
            int end = start + location.getNodeLength();
            return source.substring(start, end);
        }
        return source;
    }

    /**
     * Gets the line information (comments / newline) associated with the given IASTNode.
     * @param resource the translation unit data
     * @param node the node to analyze
     * @return the line info
     */
    public static OOLineInfo getLineInfo(CppTranslationUnitMetricsData resource, IASTNode node) {
        // The cache is keyed only by node, so a node analysed first with one resource keeps that
        // result for any later resource.
        OOLineInfo info = weakCache.get(node);

        if (info == null) {
            info = getLineInfo(resource, getNodeSource(resource, node));
            weakCache.put(node, info);
        }
        return info;
    }

    /**
     * Gets the line information (comments / newline) associated with the given source.
     * @param resource the translation unit data
     * @param source the source to check (this is assumed to be the source for resource)
     * @return the line info
     */
    public static OOLineInfo getLineInfo(final CppTranslationUnitMetricsData resource, final String source) {
        return OOMetricsUtility.getLineInfo(source, COMMENT_BLOCK_START, COMMENT_BLOCK_END, COMMENT_INLINE);
    }

    /**
     * Disposes of metadata held on to during the analysis.  This is designed to be called at the end
     * of all iterations of the metrics analysis.
     */
    public static void dispose() {
        weakCache.clear();
    }

    /**
     * Removes any comments and string literals defined within the given text.  NOTE: beware of removing text completely (optional
     * argument set to true), as it will return text that may have less characters than the text input.
     * @param text the text to analyze
     * @param completelyRemove true to completely remove string literal characters, false to keep the closing quote of each string literal
     * @return the text without comments and string literals
     */
    public static String removeCommentsAndStringLiterals(String text, boolean completelyRemove) {
        // Comment text and characters inside literals are dropped, and so are the opening quotes.
        // Newlines that end line comments are dropped too, so line counts of the output can
        // shrink.
        StringBuilder builder = new StringBuilder();
        boolean inLineComment = false;
        boolean inBlockComment = false;
        boolean inStringLiteral = false;
        boolean inCharLiteral = false;
        if (text != null) {
            int sourceLength = text.length();
            int leadingBackslashes = 0;
            char currentChar;
            char temp;
            for (int i = 0; i < sourceLength; i++) {
                currentChar = text.charAt(i);
                if (inLineComment) {
                    // An unterminated line comment or block comment simply drops the rest of the
                    // text.
                    if (currentChar == '\n') { // the only way out is the \n character
                        inLineComment = false;
                    }
                } else if (inBlockComment) {
                    if (currentChar == '*' && i + 1 < sourceLength) {
                        // see if the next character is the /, which ends the block
                        temp = text.charAt(i + 1);
                        if (temp == '/') {
                            inBlockComment = false;
                            i++; // skip by the next character
                        }
                    }
                    // skip everything between block comments
                } else if (inStringLiteral) {
                    if (currentChar == '"') {
                        // A quote ends the literal only after an even run of backslashes. For
                        // "a\\" the two backslashes escape each other, so the quote closes the
                        // literal.
                        if (leadingBackslashes % 2 == 0) {
                            // must have an even number of leading backslashes to actually end the literal
                            inStringLiteral = false;
                            if (!completelyRemove) {
                                builder.append(currentChar);
                            }
                        } else {
                            // not an even number of backslashes - it's an escape sequence, start leadingBackslashes over
                            leadingBackslashes = 0;
                        }
                    } else if (currentChar == '\\') {
                        leadingBackslashes++;
                    } else {
                        // any other character breaks a run of backslashes
                        leadingBackslashes = 0;
                    }
                    //else - just chew up everything within the string literal
                } else if (inCharLiteral) {
                    // Only a single preceding backslash counts as escaping the quote. This covers
                    // '\''. Since the count is not reset by other characters, '\\' keeps the
                    // literal open, because the count is then 2 and the quote still ends it.
                    if (currentChar == '\'' && leadingBackslashes == 1) {
                        // escaped a literal character (') - doesn't end the literal
                        leadingBackslashes = 0;
                    } else if (currentChar == '\'') {
                        inCharLiteral = false;
                    } else if (currentChar == '\\') {
                        leadingBackslashes++;
                    } else {
                        // bad situation - we shouldn't hit this unless fed bad text.
                    }
                } else if (currentChar == '/') {
                    // starting a new comment block (or out right comment)
                    if (i + 1 < sourceLength) {
                        temp = text.charAt(i + 1);
                        if (temp == '*') {
                            // multi-line comment block
                            inBlockComment = true;
                            i++;  // skip ahead to the next character
                        } else if (temp == '/') {
                            // a single-line comment - everything up to \n doesn't matter
                            inLineComment = true;
                            i++; // skip the next character
                        }
                    }
                } else if (currentChar == '\"') {
                    // starting a string literal
                    inStringLiteral = true;
                    leadingBackslashes = 0;
                } else if (currentChar == '\'') {
                    // starting a character literal
                    inCharLiteral = true;
                    leadingBackslashes = 0;
                } else {
                    // normal text, append
                    builder.append(currentChar);
                }
            }
        }
        return builder.toString();
    }

}
