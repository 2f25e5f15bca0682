package com.ibm.rsar.analysis.xml.core.validator;

import com.ibm.rsar.analysis.xml.core.Messages;
import com.ibm.rsar.analysis.xml.core.XMLResource;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.osgi.util.NLS;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Checks that an XML file is a well-formed document. The tags are matched first, so that unclosed, unmatched
 * and mingled tags, more than one main element and a file without tags are each reported where they are; a
 * file whose tags match is then parsed as XMLResource parses it, and the parser's complaint, if any, is
 * reported. A problem whose tag directly follows a &lt;!--$ANALYSIS-IGNORE--&gt; comment is not reported, but
 * the file still counts as not well-formed.
 */
public class XMLValidator {
	private final IResource resource;
	private final List<XMLValidationError> errors = new ArrayList<XMLValidationError>();
	private final List<Integer> lineStarts = new ArrayList<Integer>();
	private boolean wellFormed = true;
	private String text;

	/** A start or end tag: its name and the offset of the name. */
	private static class Tag {
		private final String name;
		private final int offset;
		private final boolean ignored;
		/** The element whose end tag came while this one was still open. */
		private String closedBy;

		Tag(String name, int offset, boolean ignored) {
			this.name = name;
			this.offset = offset;
			this.ignored = ignored;
		}
	}

	public XMLValidator(IResource resource) {
		this.resource = resource;
	}

	/**
	 * Checks the file.
	 * @return the problems no ignore comment covers, in file order
	 */
	public List<XMLValidationError> validate() {
		// Both are reset so the same validator can check the file again without carrying over old
		// problems.
		errors.clear();
		wellFormed = true;
		File file;
		try {
			file = resource.getLocation().toFile();
			String charset = resource instanceof IFile ? ((IFile) resource).getCharset() : "UTF-8"; //$NON-NLS-1$
			text = new String(Files.readAllBytes(file.toPath()), Charset.forName(charset));
		} catch (Exception e) {
			text = ""; //$NON-NLS-1$
			report(0, 0, false, NLS.bind(Messages.error_cannot_parse_xml, e.getLocalizedMessage()));
			return errors;
		}
		indexLines();
		matchTags();
		// The parser runs only when tag matching found nothing, so a file with a tag problem gets
		// only the tag reports.
		if (wellFormed) {
			parse(file);
		}
		// Unclosed tags are reported after the scan and parser errors at their own offset, so
		// errors arrive out of order; this sort gives the file order the return value promises.
		Collections.sort(errors, Comparator.comparingInt(XMLValidationError::getOffset));
		return errors;
	}

	/**
	 * @return false when the last validate() found a problem, reported or ignored
	 */
	public boolean isWellFormed() {
		return wellFormed;
	}

	private void indexLines() {
		lineStarts.clear();
		lineStarts.add(0);
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// A lone '\r' ends a line, but in "\r\n" only the '\n' counts. For example,
			// "a\r\nb\rc" gives starts 0, 3, 5.
			if (c == '\n' || (c == '\r' && (i + 1 == text.length() || text.charAt(i + 1) != '\n'))) {
				lineStarts.add(i + 1);
			}
		}
	}

	private int lineOf(int offset) {
		int line = Collections.binarySearch(lineStarts, offset);
		return line >= 0 ? line + 1 : -line - 1;
	}

	private void matchTags() {
		Deque<Tag> open = new ArrayDeque<Tag>();
		List<Tag> overlapped = new ArrayList<Tag>();
		String mainElement = null;
		// Offset just past the latest ignore comment, or -1 once other markup has come after it.
		int ignoreEnd = -1;
		int i = text.indexOf('<');
		while (i >= 0) {
			int end;
			if (text.startsWith("<!--", i)) { //$NON-NLS-1$
				// The search starts past "<!--", so "<!-->" is not closed by its own dashes.
				end = text.indexOf("-->", i + 4); //$NON-NLS-1$
				if (end < 0) {
					// An unterminated comment ends the scan; tags found so far are still checked
					// below.
					break;
				}
				String comment = text.substring(i + 4, end);
				boolean ignore = XMLResource.ANALYSIS_IGNORE.equals(comment) || XMLResource.ANALYSIS_IGNORE_QUICK_FIX.equals(comment);
				// A comment that is not an ignore comment cancels an earlier one.
				ignoreEnd = ignore ? end + 3 : -1;
				i = text.indexOf('<', end + 3);
				continue;
			}
			if (text.startsWith("<![CDATA[", i)) { //$NON-NLS-1$
				end = text.indexOf("]]>", i); //$NON-NLS-1$
			} else if (text.startsWith("<?", i)) { //$NON-NLS-1$
				end = text.indexOf("?>", i); //$NON-NLS-1$
			} else if (text.startsWith("<!", i)) { //$NON-NLS-1$
				end = markupEnd(i + 2, true);
			} else {
				// -2 marks an ordinary tag; -1 stays reserved for markup that never ends.
				end = -2;
			}
			if (end != -2) {
				if (end < 0) {
					break;
				}
				ignoreEnd = -1;
				i = text.indexOf('<', end + 1);
				continue;
			}
			boolean close = text.startsWith("</", i); //$NON-NLS-1$
			int nameStart = close ? i + 2 : i + 1;
			int nameEnd = nameStart;
			while (nameEnd < text.length() && "<>/=\"' \t\r\n".indexOf(text.charAt(nameEnd)) < 0) { //$NON-NLS-1$
				nameEnd++;
			}
			// Cases like "< a", "<>" or "</>" have no name.
			if (nameEnd == nameStart) {
				// not a tag: the parser will say what it is
				i = text.indexOf('<', i + 1);
				continue;
			}
			end = markupEnd(nameEnd, false);
			if (end < 0) {
				break;
			}
			// The tag counts as ignored only when nothing but whitespace lies between the ignore
			// comment and its '<'.
			Tag tag = new Tag(text.substring(nameStart, nameEnd), nameStart, ignoreEnd >= 0 && text.substring(ignoreEnd, i).trim().isEmpty());
			ignoreEnd = -1;
			if (close) {
				closeTag(tag, open, overlapped);
			} else {
				if (open.isEmpty()) {
					if (mainElement != null) {
						report(tag, Messages.multiple_main_elements, tag.name, mainElement);
					} else {
						mainElement = tag.name;
					}
				}
				// In a self-closing tag the character before '>' is '/', as in "<br/>", so the tag
				// is never opened.
				if (text.charAt(end - 1) != '/') {
					open.push(tag);
				}
			}
			i = text.indexOf('<', end + 1);
		}
		// Overlapped tags never closed later stay unclosed, and so do tags still open at the end.
		overlapped.addAll(open);
		for (Tag tag : overlapped) {
			report(tag, Messages.unclosed_tag_error, tag.name, null);
		}
		// An empty file, or one with only comments, declarations or instructions, is reported at
		// offset 0.
		if (mainElement == null) {
			report(0, 0, false, Messages.no_tags);
		}
	}

	/**
	 * Closes the innermost open element of that name; elements left open inside it are remembered as
	 * overlapped, and their own end tag later makes them mingled.
	 */
	private void closeTag(Tag tag, Deque<Tag> open, List<Tag> overlapped) {
		Tag match = null;
		// push adds at the head and iteration starts there, so the innermost open element of that
		// name is found first.
		for (Tag t : open) {
			if (t.name.equals(tag.name)) {
				match = t;
				break;
			}
		}
		if (match != null) {
			// For "<a><b></a></b>", the "</a>" pops b as overlapped by a, and the later "</b>"
			// then reports b as mingled with a.
			while (open.peek() != match) {
				Tag inner = open.pop();
				inner.closedBy = tag.name;
				overlapped.add(inner);
			}
			open.pop();
			return;
		}
		// Reached only when no open element has the name.
		for (Iterator<Tag> it = overlapped.iterator(); it.hasNext();) {
			Tag inner = it.next();
			if (inner.name.equals(tag.name)) {
				it.remove();
				report(inner, Messages.mingled_tag_error, inner.name, inner.closedBy);
				return;
			}
		}
		report(tag, Messages.unmatched_close_tag_error, tag.name, null);
	}

	/**
	 * @return the offset of the '&gt;' that ends the markup, skipping quoted values (and, in a declaration, its
	 *         bracketed internal subset), or -1 when the markup does not end
	 */
	private int markupEnd(int from, boolean declaration) {
		char quote = 0;
		int depth = 0;
		for (int j = from; j < text.length(); j++) {
			char c = text.charAt(j);
			if (quote != 0) {
				if (c == quote) {
					quote = 0;
				}
			} else if (c == '"' || c == '\'') {
				quote = c;
			} else if (declaration && c == '[') {
				depth++;
			} else if (declaration && c == ']') {
				depth--;
			} else if (c == '>' && depth <= 0) {
				return j;
			} else if (c == '<' && !declaration) {
				return -1;
			}
		}
		return -1;
	}

	/**
	 * Parses the file with the parser settings of XMLResource and reports the first fatal error.
	 */
	private void parse(File file) {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// These settings keep the parser from loading external DTDs or entities, as
			// XMLResource does.
			factory.setNamespaceAware(true);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-dtd-grammar", false); //$NON-NLS-1$
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			factory.newSAXParser().parse(file, new DefaultHandler());
		} catch (SAXParseException e) {
			int line = Math.max(1, Math.min(e.getLineNumber(), lineStarts.size()));
			int offset = Math.min(text.length(), lineStarts.get(line - 1) + Math.max(0, e.getColumnNumber() - 1));
			report(offset, 0, false, NLS.bind(Messages.error_cannot_parse_xml, e.getLocalizedMessage()));
		} catch (Exception e) {
			report(0, 0, false, NLS.bind(Messages.error_cannot_parse_xml, e.getLocalizedMessage()));
		}
	}

	private void report(Tag tag, String message, String name, String other) {
		// The highlight covers the tag name only.
		report(tag.offset, tag.name.length(), tag.ignored, NLS.bind(message, name, other));
	}

	private void report(int offset, int length, boolean ignored, String message) {
		// Set even for an ignored problem, so isWellFormed still reports it.
		wellFormed = false;
		if (!ignored) {
			errors.add(new XMLValidationError(resource, lineOf(offset), offset, length, message));
		}
	}
}
