/*
 * Shows the stored analysis history of a build as an editor page: a summary of run figures and
 * result counts, followed by one collapsible table per analysis category that has results.
 * createPageContent first calls retrieveRSARHistory, which runs a background job and waits for it
 * to finish. The job reads the history object from the build result's extended contribution, using
 * a stream that rejects unexpected classes. The page is then built from the rsarHistory field, and
 * every helper draws its widgets through the toolkit field set at the start of createPageContent.
 * Table header clicks call sortTable, which reorders rows by recreating table items.
 */
package com.ibm.rsar.team.build.ui.resultpage;

import com.ibm.rsar.team.build.common.util.RSARBuildUtil;
import com.ibm.rsar.team.build.common.util.RSARHistory;
import com.ibm.rsar.team.build.common.util.RSARResult;
import com.ibm.rsar.team.build.ui.Messages;
import com.ibm.team.build.common.model.IBuildResultContribution;
import com.ibm.team.build.ui.editors.result.AbstractBuildResultPage;
import com.ibm.team.build.ui.editors.result.IBuildResultContext;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.IContent;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.text.Collator;
import java.util.Collection;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * A Page to display the RSAR History information of an RSAR Build. The page displays Summary groups among other
 * sections.
 * 
 */
@SuppressWarnings("restriction")
public class RSARBuildResultPage extends AbstractBuildResultPage {

	/**
	 * Set at the start of createPageContent, so every create helper below can use it only after
	 * that point.
	 */
	private FormToolkit toolkit;

	/**
	 * Written from the retrieval job's thread and read on the UI side only after join returns; it
	 * stays null when no matching contribution loads.
	 */
	private RSARHistory rsarHistory;

	/**
	 * Left indent, in pixels, for the value label of each summary row, which separates it from its
	 * title.
	 */
	private static final int DEFAULT_INDENT = 20;

	/**
	 * Height hint, in pixels, given to each spacer label.
	 */
	private static final int FIELD_SPACING = 5;

	private static final String ENCODING = "UTF-8";

	/**
	 * Shared by every instance for exception output; the static block below assigns it before any
	 * use.
	 */
	private static PrintStream out =null;

	static {
		// Wraps standard output with auto-flush and UTF-8 encoding; if that encoding is reported
		// unsupported, raw System.out is used instead.
		try {
			out = new PrintStream(System.out, true, ENCODING);
		} catch (UnsupportedEncodingException e1) {
			out=System.out;
		}
	}

	/**
	 * @see AbstractBuildResultPage
	 */
	public RSARBuildResultPage(FormEditor editor, String id, String title, String[] contributionIds, IBuildResultContext buildResultContext) {
		super(editor, id, title, contributionIds, buildResultContext);
	}

	/**
	 * @see AbstractBuildResultPage
	 */
	@Override
	protected void createPageContent(Composite parent) {
		// Must run before any helper below, since each one creates its widgets through this
		// toolkit.
		toolkit = getManagedForm().getToolkit();
		parent.setLayout(new GridLayout());

		// Full analysis section containing the summary groups and results section
		Composite mainContent = toolkit.createComposite(parent);
		mainContent.setLayoutData(new GridData(GridData.FILL, GridData.CENTER, true, false, 1, 1));
		mainContent.setLayout(new GridLayout());

		// Blocks until the job finishes, so rsarHistory is final before any widget reads it.
		retrieveRSARHistory();
		// With no history, the section title carries the retrieval-problem message instead of an
		// id, and the section gets no client below.
		String historyID = (rsarHistory == null) ? Messages.RSARresults_problem_retrieving_history : rsarHistory.getHistoryId();

		// Create Analysis section
		Section analysisSection = toolkit.createSection(mainContent, ExpandableComposite.TITLE_BAR | Section.DESCRIPTION);
		analysisSection.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 1, 1));
		analysisSection.setLayout(new GridLayout());
		// The history id is bound into the localized title pattern, and the tooltip repeats the
		// same text.
		analysisSection.setText(NLS.bind(Messages.RSARresults_full_title, historyID));
		analysisSection.setToolTipText(NLS.bind(Messages.RSARresults_full_title, historyID));
		analysisSection.setDescription(Messages.RSARresults_full_description);

		// the client composite for the analysis section
		if (rsarHistory != null) {
			// Two columns, so each summary group takes one cell and spacers span both with a
			// horizontal span of 2.
			Composite analysisComp = toolkit.createComposite(analysisSection);
			analysisComp.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false));
			GridLayout analysisCompLayout = new GridLayout();
			analysisCompLayout.numColumns = 2;
			analysisCompLayout.horizontalSpacing = 10;
			analysisComp.setLayout(analysisCompLayout);

			// Create Groups
			createSummaryGroups(analysisComp);

			// If results exist, then update the rest of the page
			if (rsarHistory.getCcppCodeReviewResults().size()
					+ rsarHistory.getCcppDataflowResults().size()
					+ rsarHistory.getCcppMetricsResults().size()
					+ rsarHistory.getJavaCodeReviewResults().size()
					+ rsarHistory.getJavaDataflowResults().size()
					+ rsarHistory.getJavaMetricsResults().size() > 0) {

				// Add a spacer between summary groups and result selection section
				createSpacer(analysisComp, FIELD_SPACING, 2);

				// Create Result Selection section
				Section resultSection = toolkit.createSection(mainContent, ExpandableComposite.TITLE_BAR | Section.DESCRIPTION);
				resultSection.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 1, 1));
				resultSection.setLayout(new GridLayout());
				resultSection.setText(NLS.bind(Messages.RSARresults_result_selection, historyID));
				resultSection.setToolTipText(NLS.bind(Messages.RSARresults_result_selection, historyID));
				resultSection.setDescription(Messages.RSARresults_result_selection_description);

				Composite resultComp = toolkit.createComposite(resultSection);
				analysisComp.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false));
				GridLayout resultCompLayout = new GridLayout();
				resultCompLayout.numColumns = 2;
				resultCompLayout.horizontalSpacing = 10;
				resultComp.setLayout(resultCompLayout);

				// Each category adds a section only when it has results. The two metrics lists use
				// the value-column variant, while the other four use the line-number variant.
				if (rsarHistory.getCcppCodeReviewResults().size() > 0) {
					createResultSection(resultComp, rsarHistory.getCcppCodeReviewResults(), Messages.CCppCodeReview);
				}

				if (rsarHistory.getCcppDataflowResults().size() > 0) {
					createResultSection(resultComp, rsarHistory.getCcppDataflowResults(), Messages.CCppDataflow);
				}

				if (rsarHistory.getCcppMetricsResults().size() > 0) {
					createResultSectionWithValue(resultComp, rsarHistory.getCcppMetricsResults(), Messages.CCppMetrics);
				}

				if (rsarHistory.getJavaCodeReviewResults().size() > 0) {
					createResultSection(resultComp, rsarHistory.getJavaCodeReviewResults(), Messages.JavaCodeReview);
				}

				if (rsarHistory.getJavaDataflowResults().size() > 0) {
					createResultSection(resultComp, rsarHistory.getJavaDataflowResults(), Messages.JavaDataflow);
				}

				if (rsarHistory.getJavaMetricsResults().size() > 0) {
					createResultSectionWithValue(resultComp, rsarHistory.getJavaMetricsResults(), Messages.JavaMetrics);
				}
				// The section shows its client only after this call, so every category table is
				// built first.
				resultSection.setClient(resultComp);
			}
			analysisSection.setClient(analysisComp);

		}

	}

	/**
	 * Runs the read inside a platform Job but joins it straight away, which makes the call
	 * synchronous for the caller.
	 */
	private void retrieveRSARHistory() {
		Job rsarHistoryRetrieveJob = new Job("") { //$NON-NLS-1$


			@Override
			protected IStatus run(IProgressMonitor monitor) {
				// Every contribution with the matching type id is read in turn. When more than one
				// loads, the last one that yields an RSARHistory sets the field.
				IBuildResultContribution[] contributions = getContributions();
				for (IBuildResultContribution brc : contributions) {
					if (brc.getExtendedContributionTypeId().equals("com.ibm.rsar.team.build.ui.resultprovider")) { //$NON-NLS-1$
						IContent content = brc.getExtendedContributionData();
						ITeamRepository teamRepository = getBuildResultContext().getTeamRepository();
						// Contributions with no content, or a context with no repository, are
						// skipped and leave rsarHistory unchanged.
						if (content != null && teamRepository != null) {

							ObjectInputStream ois = null;
							try {
								InputStream stream = teamRepository.contentManager().retrieveContentStream(content,
										new NullProgressMonitor());
								// resolveClass is overridden so deserialization fails with
								// InvalidClassException as soon as the stream names a class that
								// isHistoryClass rejects.
								ois = new ObjectInputStream(stream) {
									@Override
									protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
										if (!isHistoryClass(desc.getName())) {
											throw new InvalidClassException(desc.getName(), "Unexpected class in RSAR history content"); //$NON-NLS-1$
										}
										return super.resolveClass(desc);
									}
								};
								Object history = ois.readObject();

								// A readable object of another type is ignored rather than cast.
								if (history instanceof RSARHistory)
									rsarHistory = (RSARHistory) history;

							} catch (Exception e) {
								UTF8EncodedExceptionLogging(e);
							} finally {
								// Closing the object stream also closes the content stream it
								// wraps, and a failure to close is logged rather than thrown.
								if (ois != null) {
									try {
										ois.close();
									} catch (IOException e) {
										UTF8EncodedExceptionLogging(e);
									}
								}
							}

						}

					}

				}
				return Status.OK_STATUS;
			}

		};
		// schedule followed by join: the job runs on a worker thread while this thread waits for
		// its result.
		rsarHistoryRetrieveJob.schedule();
		try {
			rsarHistoryRetrieveJob.join();
		} catch (InterruptedException e) {
			UTF8EncodedExceptionLogging(e);
		}
	}

	/**
	 * An empty label whose height hint gives vertical space and whose horizontal span lets it
	 * cross a whole row of the owner's grid.
	 */
	private void createSpacer(Composite owner, int height, int horizontalspan) {
		Label spacer = toolkit.createLabel(owner, (""));
		GridData gd = new GridData(GridData.FILL, GridData.CENTER, false, false, horizontalspan, 1);
		gd.heightHint = height;
		spacer.setLayoutData(gd);
	}

	/**
	 * Builds two side-by-side groups in the two-column owner: run figures first, then result
	 * counts.
	 */
	private void createSummaryGroups(Composite owner) {

		// Add a spacer between title section and the performance section
		createSpacer(owner, FIELD_SPACING, 2);

		// Create Analysis summary section
		Group perfGroup = new Group(owner, SWT.NONE);
		perfGroup.setLayoutData(new GridData(GridData.FILL, GridData.BEGINNING, true, false));
		// Two columns per group, which matches the title and value label pair added by each
		// createGroupSummaryRow call.
		perfGroup.setLayout(new GridLayout(2, false));
		perfGroup.setText(Messages.RSARresults_analysis_summary_group);
		perfGroup.setToolTipText(Messages.RSARresults_analysis_summary_group);

		createGroupSummaryRow(perfGroup, Messages.RSARresults_execution_time, Long.toString(rsarHistory.getExecutionTime()), 0);
		createGroupSummaryRow(perfGroup, Messages.RSARresults_number_locations, Integer.toString(rsarHistory.getNumberResources()), 0);
		createGroupSummaryRow(perfGroup, Messages.RSARresults_number_rules, Integer.toString(rsarHistory.getNumberRules()), 0);

		// Create Result summary section
		Group resultGroup = new Group(owner, SWT.NONE);
		resultGroup.setLayoutData(new GridData(GridData.FILL, GridData.BEGINNING, true, false));
		resultGroup.setLayout(new GridLayout(2, false));
		resultGroup.setText(Messages.RSARresults_result_summary_group);
		resultGroup.setToolTipText(Messages.RSARresults_result_summary_group);

		createGroupSummaryRow(resultGroup, Messages.RSARresults_number_ignored, Integer.toString(rsarHistory.getInvisibleResultCount()), 0);
		createGroupSummaryRow(resultGroup, Messages.RSARresults_number_visible, Integer.toString(rsarHistory.getResultCount()), 0);
		// A blank title and value pair gives this group three rows, matching the three rows of the
		// group above.
		createGroupSummaryRow(resultGroup, "", "", 0);

	}

	/**
	 * Adds one row of two labels: the title at the given indent and the value at DEFAULT_INDENT.
	 * The data argument is rendered with toString, so it must be non-null.
	 */
	private void createGroupSummaryRow(Group owner, String title, Object data, int indent) {
		Label label = toolkit.createLabel(owner, title);
		label.setToolTipText(title);

		GridData gd = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
		gd.horizontalIndent = indent;

		label.setLayoutData(gd);

		String value = data.toString();
		label = toolkit.createLabel(owner, value);
		label.setToolTipText(value);

		gd = new GridData(SWT.CENTER, SWT.BEGINNING, false, false);
		gd.horizontalIndent = DEFAULT_INDENT;
		label.setLayoutData(gd);

	}

	/**
	 * Builds a collapsible section holding a table with columns for location, line number, rule
	 * and severity, one row per result in the collection's iteration order.
	 */
	private void createResultSection(Composite owner, Collection<RSARResult> results, String resultTitle) {

		// Add a spacer between groups and result section
		createSpacer(owner, FIELD_SPACING, 2);

		Section section = toolkit.createSection(owner, ExpandableComposite.TITLE_BAR | ExpandableComposite.TWISTIE);
		// Spans both columns of the result composite, so each category sits on its own row.
		section.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));
		section.setLayout(new GridLayout());
		section.setText(resultTitle);
		section.setToolTipText(resultTitle);

		Composite comp = toolkit.createComposite(section);
		comp.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false));
		comp.setLayout(new GridLayout());

		final Table table = toolkit.createTable(comp, SWT.SINGLE | SWT.V_SCROLL);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		TableColumn[] tableHeadingColumns = new TableColumn[4];

		tableHeadingColumns[0] = new TableColumn(table, SWT.FILL);
		tableHeadingColumns[0].setText(Messages.RSARresults_location);
		tableHeadingColumns[0].setToolTipText(Messages.RSARresults_location);

		tableHeadingColumns[1] = new TableColumn(table, SWT.CENTER);
		tableHeadingColumns[1].setText(Messages.RSARresults_line_number);
		tableHeadingColumns[1].setToolTipText(Messages.RSARresults_line_number);

		tableHeadingColumns[2] = new TableColumn(table, SWT.FILL);
		tableHeadingColumns[2].setText(Messages.RSARresults_rule);
		tableHeadingColumns[2].setToolTipText(Messages.RSARresults_rule);

		tableHeadingColumns[3] = new TableColumn(table, SWT.CENTER);
		tableHeadingColumns[3].setText(Messages.RSARresults_severity);
		tableHeadingColumns[3].setToolTipText(Messages.RSARresults_severity);

		for (RSARResult rsarResult : results) {
			// The four texts follow the column order built above; severity is turned into text by
			// getSeverityString.
			TableItem item = new TableItem(table, SWT.FILL);
			item.setText(new String[] { rsarResult.getLocation(), Integer.toString(rsarResult.getLineNumber()), rsarResult.getLabel(),
					new RSARBuildUtil().getSeverityString(rsarResult.getSeverity()) });
		}

		int columnCount = tableHeadingColumns.length;

		for (int i = 0; i < columnCount; i++) {
			// Packing after the rows are added sizes each column to fit both its header and its
			// cell contents.
			tableHeadingColumns[i].pack();
		}

		GridDataFactory.fillDefaults().grab(true, false).applyTo(table);

		// Listeners for sorting results
		tableHeadingColumns[0].addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event e) {
				sortTable(table, e, 0);
			}
		});
		tableHeadingColumns[2].addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event e) {
				sortTable(table, e, 2);
			}
		});

		section.setClient(comp);

	}

	/**
	 * Same layout as createResultSection, except that the columns are location, rule, severity and
	 * value, and severity is rendered with getMetricsSeverityString.
	 */
	private void createResultSectionWithValue(Composite owner, Collection<RSARResult> results, String resultTitle) {

		// Add a spacer between groups and result section
		createSpacer(owner, FIELD_SPACING, 2);

		Section section = toolkit.createSection(owner, ExpandableComposite.TITLE_BAR | ExpandableComposite.TWISTIE);
		section.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));
		section.setLayout(new GridLayout());
		section.setText(resultTitle);
		section.setToolTipText(resultTitle);

		Composite comp = toolkit.createComposite(section);
		comp.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false));
		comp.setLayout(new GridLayout());

		final Table table = toolkit.createTable(comp, SWT.SINGLE | SWT.V_SCROLL);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		TableColumn[] tableHeadingColumns = new TableColumn[4];

		tableHeadingColumns[0] = new TableColumn(table, SWT.FILL);
		tableHeadingColumns[0].setText(Messages.RSARresults_location);
		tableHeadingColumns[0].setToolTipText(Messages.RSARresults_location);

		tableHeadingColumns[1] = new TableColumn(table, SWT.FILL);
		tableHeadingColumns[1].setText(Messages.RSARresults_rule);
		tableHeadingColumns[1].setToolTipText(Messages.RSARresults_rule);

		tableHeadingColumns[2] = new TableColumn(table, SWT.CENTER);
		tableHeadingColumns[2].setText(Messages.RSARresults_severity);
		tableHeadingColumns[2].setToolTipText(Messages.RSARresults_severity);

		tableHeadingColumns[3] = new TableColumn(table, SWT.CENTER);
		tableHeadingColumns[3].setText(Messages.RSARresults_value);
		tableHeadingColumns[3].setToolTipText(Messages.RSARresults_value);

		for (RSARResult rsarResult : results) {
			TableItem item = new TableItem(table, SWT.FILL);
			// getData fills the value column; there is no line-number column in this variant.
			item.setText(new String[] { rsarResult.getLocation(), rsarResult.getLabel(),
					new RSARBuildUtil().getMetricsSeverityString(rsarResult.getSeverity()), rsarResult.getData() });
		}

		int columnCount = tableHeadingColumns.length;

		for (int i = 0; i < columnCount; i++) {
			tableHeadingColumns[i].pack();
		}

		GridDataFactory.fillDefaults().grab(true, false).applyTo(table);

		// Listeners for sorting results
		tableHeadingColumns[0].addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event e) {
				sortTable(table, e, 0);
			}
		});
		tableHeadingColumns[1].addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event e) {
				sortTable(table, e, 1);
			}
		});

		section.setClient(comp);

	}

	/**
	 * Sorts rows in ascending order of one column with a locale collator, using an insertion sort
	 * that moves items by recreating them.
	 */
	private void sortTable(Table table, Event e, int column) {

		TableColumn theSortColumn = table.getSortColumn();
		TableColumn theCurrentColumn = (TableColumn) e.widget;
		TableItem[] theItems = table.getItems();

		Collator theCollator = Collator.getInstance(Locale.getDefault());

		// Clicking the column that is already the sort column does nothing. Clicking another
		// column and then this one sorts again.
		if (theSortColumn == theCurrentColumn) {
			return; // already sorted by this column
		}

		// Rows before index i are already in order, so the first j whose value sorts after row i's
		// value is where row i belongs. Example with values b, c, a: at i=1, c does not sort
		// before b, so nothing moves; at i=2, a sorts before b, so a moves to index 0, giving a,
		// b, c.
		for (int i = 1; i < theItems.length; i++) {
			String theValue1 = theItems[i].getText(column);
			for (int j = 0; j < i; j++) {
				String theValue2 = theItems[j].getText(column);
				if (theCollator.compare(theValue1, theValue2) < 0) {
					// Row text is copied before dispose, since an SWT item cannot be moved.
					// Exactly four cells are copied, which matches both table layouts.
					String[] theValues = { theItems[i].getText(0), theItems[i].getText(1), theItems[i].getText(2), theItems[i].getText(3) };
					theItems[i].dispose();
					TableItem theItem = new TableItem(table, SWT.FILL, j);
					theItem.setText(theValues);
					// Indexes shift after dispose and insert, so the array is fetched again before
					// later rows are compared.
					theItems = table.getItems();
					break;
				}
			}
		}

		// Records the column so that a repeated click on it hits the early return above.
		table.setSortColumn(theCurrentColumn);
		table.redraw();
	}

	/**
	 * @see AbstractBuildResultPage
	 */
	@Override
	public PageGroup getPageGroup() {
		return PageGroup.ANALYSIS;//to put the page into the Analysis group
	}
	
	/**
	 * Decides which class names the history stream may resolve. Leading array markers are stripped
	 * first. Example: "[[Ljava.lang.String;" becomes "Ljava.lang.String;" and then
	 * "java.lang.String", which is accepted. "[I" becomes "I", whose length now differs from the
	 * original, so it is accepted as a primitive array. A plain name such as "java.util.ArrayList"
	 * is only checked against the package prefixes.
	 */
	private static boolean isHistoryClass(String name) {
		String element = name;
		while (element.startsWith("[")) { //$NON-NLS-1$
			element = element.substring(1);
		}
		if (element.startsWith("L") && element.endsWith(";")) { //$NON-NLS-1$ //$NON-NLS-2$
			element = element.substring(1, element.length() - 1);
		} else if (element.length() != name.length()) {
			return true; // array of primitives
		}
		// Only names under java.lang, java.util or com.ibm.rsar.team.build.common.util are
		// accepted; anything else fails the read.
		return element.startsWith("java.lang.") || element.startsWith("java.util.") //$NON-NLS-1$ //$NON-NLS-2$
				|| element.startsWith("com.ibm.rsar.team.build.common.util."); //$NON-NLS-1$
	}

	/**
	 * Writes the localized message and then the stack trace to the shared UTF-8 stream.
	 */
	private void UTF8EncodedExceptionLogging(Exception e)
	{
		out.println(e.getLocalizedMessage());
		e.printStackTrace(out);
	}


}
