package com.ibm.rsar.analysis.codereview.pli.util;

import com.ibm.systemz.common.editor.parse.AdjunctExt;

import java.util.Scanner;
import java.util.regex.Pattern;

public class AfterCol72Util {
	
	public static boolean isSequenceNumber(AdjunctExt node) {
		// A sequence number must start at column 72 or later, end by column 80, and consist only
		// of digits.
		if (node.getColumn() >= 72 && node.getEndColumn() <= 80) {
			String nodeValue = node.toString();
			if (Pattern.matches("\\d+", nodeValue)) {
				return true;
			}
		}
		return false;
	}
	
	private static boolean isSequenceNumber(String text) {
		// Used on text clipped after column 72; more than eight digits is not a sequence number.
		if (text.length() <= 8 && Pattern.matches("\\d+", text)) {
			return true;
		}
		return false;
	}
	
	public static boolean isComment(AdjunctExt node) {
		String adjunctValue = node.toString();
		if (adjunctValue.startsWith("/*") && adjunctValue.endsWith("*/")) {
			return true;
		}
		return false;
	}
	
	public static boolean lineExtendsPastCol72(AdjunctExt node) {

		String adjunctValue = node.toString();
		Scanner commentScanner = new Scanner(adjunctValue);
		String currentLine = null;

		boolean isFirstLine = true;
		boolean hasAnotherLine = commentScanner.hasNext();
		while (hasAnotherLine) {
			currentLine = commentScanner.nextLine();
			
			//first line starts at the adjunct's column, following lines start at col 1
			if (isFirstLine) {
				
				//If the line starts after col 72 or extends past col 72 then this adjunct qualifies
				int startColumn = node.getColumn();
				// The first line begins at the adjunct's column, so for a column 70 start and a
				// 5-character line the last column is 74, which is past 72.
				if (startColumn + currentLine.length() - 1 > 72) {
					int columnToUse = 0;
					if (startColumn >= 72) {
						//line starts at or after col 72, all of the line is past col 72
						columnToUse = 0; 
					}
					else {
						// The offset into the line where column 73 begins; starting at column 70
						// gives offset 3.
						columnToUse = 73 - startColumn; 
					}
					String clippedLine = currentLine.substring(columnToUse);
					if (!clippedLine.trim().isEmpty() && !isSequenceNumber(clippedLine.trim())) {
						return true;
					}
				}
			
				isFirstLine = false;
			}
			hasAnotherLine = commentScanner.hasNext();
			// Lines after the first start at column 1, so anything past index 72 lies beyond
			// column 72. The last line is skipped here and handled by the end-column check below.
			if (hasAnotherLine && !isFirstLine && currentLine.length() > 72) {
				String clippedLine = currentLine.substring(72);
				if (!clippedLine.trim().isEmpty() && !isSequenceNumber(clippedLine.trim())) {
					return true;
				}
			}
		}
		// A sequence number after col 72 is not counted as having
		// a comment after col 72:
		if (!isFirstLine && node.getEndColumn() > 72 && !isSequenceNumber(node)) {
			return true;
		}
		return false;
	}

}
