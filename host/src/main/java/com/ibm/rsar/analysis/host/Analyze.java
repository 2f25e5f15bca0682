package com.ibm.rsar.analysis.host;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;

import com.ibm.rsar.architecturaldiscovery.core.internal.model.ArchitecturalDiscoveryResult;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.AbstractTabulatedAnalysisResult;
import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.ITabulatableResult;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

/**
 * The start, what an analysis launch does: boots the host, imports the given files and folders
 * into a workspace project, runs the chosen providers, categories or rules (all by default) and
 * prints one line per result.
 * <p>
 * Usage: {@code analyze [--rules <provider, category or rule ids, comma separated>] [--export <exporter id or label>=<file>]...
 *  [--report html|pdf|xml=<folder>]... [--fix] <files or folders>}; with --fix, the fix of each result whose rule has one is applied and the
 * files are written back.
 */
public final class Analyze
{
	/**
	 * Indexed by the SEVERITY parameter's values "0" to "2".
	 */
	private static final String[] SEVERITIES = { "recommendation", "warning", "severe" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	/**
	 * MULTILINE lets ^ match at any line start; only the first match counts.
	 */
	private static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE); //$NON-NLS-1$

	/** The provider, category and rule ids of --rules; none chooses every element. */
	public final Set<String> ids = new LinkedHashSet<String>();
	/**
	 * Project-relative path of each copy (with / separators) mapped to the input file it came
	 * from. Used to show input paths and to write fixes back.
	 */
	final Outputs outputs = new Outputs();
	private final Map<String, Path> originals = new HashMap<String, Path>();
	/**
	 * Error statuses, missing inputs, failed outputs and an uncaught throwable; any of them makes
	 * the exit code 1.
	 */
	private int errors;
	boolean fix;

	public static void main(String[] args) throws Exception
	{
		Analyze analyze = new Analyze();
		List<Path> inputs = new ArrayList<Path>();
		for (int i = 0; i < args.length; i++)
		{
			// The value is split at commas or whitespace: "a, b c" gives a, b and c. A --rules
			// without a value falls through and is taken as an input path.
			if ("--rules".equals(args[i]) && i + 1 < args.length) //$NON-NLS-1$
				analyze.ids.addAll(Arrays.asList(args[++i].split("[,\\s]+"))); //$NON-NLS-1$
			else if (("--export".equals(args[i]) || "--report".equals(args[i])) && i + 1 < args.length && analyze.outputs.add(args[i], args[i + 1])) //$NON-NLS-1$ //$NON-NLS-2$
				i++;
			else if ("--fix".equals(args[i])) //$NON-NLS-1$
				analyze.fix = true;
			else
				inputs.add(Paths.get(args[i]).toAbsolutePath().normalize());
		}
		if (inputs.isEmpty())
		{
			System.err.println("usage: analyze [--rules <provider, category or rule ids>] [--export <exporter id or label>=<file>]... [--report html|pdf|xml=<folder>]... [--fix] <files or folders>"); //$NON-NLS-1$
			// Exit code 2 for bad usage, 1 for errors, 0 otherwise.
			System.exit(2);
		}
		Host.start();
		// Platform log errors count toward the exit code through report.
		ILogListener listener = (status, plugin) -> analyze.report(status);
		Platform.addLogListener(listener);
		try
		{
			System.out.println(analyze.run(inputs) + " results"); //$NON-NLS-1$
		}
		catch (Throwable e) // the platform's threads would keep the JVM alive
		{
			e.printStackTrace();
			analyze.errors++;
		}
		Platform.removeLogListener(listener);
		Host.stop();
		System.exit(analyze.errors == 0 ? 0 : 1);
	}

	/** Prints an error or warning that a plug-in reports through the platform log. */
	public void report(IStatus status)
	{
		// Only ERROR counts toward the exit code; OK, INFO and CANCEL are all printed as "info".
		if (status.getSeverity() == IStatus.ERROR)
			errors++;
		String kind = status.getSeverity() == IStatus.ERROR ? "error" : status.getSeverity() == IStatus.WARNING ? "warning" : "info"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		System.err.println(kind + ": " + status.getMessage() //$NON-NLS-1$
				+ (status.getException() != null ? " (" + status.getException() + ")" : "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		for (IStatus child : status.getChildren())
			report(child);
	}

	/**
	 * Imports the inputs, runs the analysis and prints its results.
	 *
	 * @return the number of results
	 */
	int run(List<Path> inputs) throws CoreException, IOException
	{
		List<IResource> resources = new ArrayList<IResource>();
		AnalysisHistory history = prepare(inputs, resources, "analyze"); //$NON-NLS-1$
		AnalysisProviderManager manager = AnalysisProviderManager.getInstance();
		manager.synchronousAnalyze(history, resources, new NullProgressMonitor());
		List<AbstractAnalysisResult> results = new ArrayList<AbstractAnalysisResult>();
		// Results are printed in the manager's rule order; rules outside the history are skipped.
		for (AbstractAnalysisRule rule : manager.getAllRules())
		{
			if (!history.containsAnalysisElement(rule))
				continue;
			for (AbstractAnalysisResult result : history.getResults(rule))
			{
				if (!result.isVisible()) // hidden, as an ignore comment asks
					continue;
				results.add(result);
				System.out.println(line(rule, result));
			}
		}
		errors += outputs.write(history);
		if (fix)
			applyFixes(new ArrayList<AbstractAnalysisResult>(results));
		return results.size();
	}

	/**
	 * Imports the inputs into a new workspace project and makes the history of a run of the chosen
	 * elements (bin/analyze, bin/workbench).
	 *
	 * @param resources receives the imported files, which the run analyses
	 * @return the history, not run yet
	 */
	public AnalysisHistory prepare(List<Path> inputs, List<IResource> resources, String label) throws CoreException, IOException
	{
		IProject project = importInputs(inputs);
		collectFiles(project, resources);
		AnalysisHistory history = AnalysisHistoryFactory.instance().createAnalysisHistory(label);
		for (AbstractAnalysisElement provider : AnalysisProviderManager.getInstance().getOwnedElements())
			select(history, null, provider, ids.isEmpty());
		return history;
	}

	/**
	 * Applies the fix of each result whose rule has one, from the end of each file backwards so
	 * that the places of the results not yet fixed stay where they were; writes each changed file
	 * back where it came from and prints the lines that changed.
	 */
	private void applyFixes(List<AbstractAnalysisResult> results) throws IOException
	{
		// Only results on a resource whose rule has a quick fix are kept; the owner is cast to a
		// rule.
		results.removeIf(r -> !(r instanceof ResourceAnalysisResult) || ((AbstractAnalysisRule) r.getOwner()).getQuickFix() == null);
		// Per file, later starts come first: with starts 120 and 40, the fix at 120 is applied
		// first, so offset 40 still points at its place.
		results.sort(Comparator.comparing((AbstractAnalysisResult r) -> ((ResourceAnalysisResult) r).getResource().getFullPath().toString())
				.thenComparing(r -> -((ResourceAnalysisResult) r).getStart()));
		for (AbstractAnalysisResult result : results)
		{
			AbstractAnalysisRule rule = (AbstractAnalysisRule) result.getOwner();
			IFile file = (IFile) ((ResourceAnalysisResult) result).getResource();
			// The fix edits the workspace copy; the input file is overwritten from it below.
			Path changed = file.getLocation().toFile().toPath();
			String where = line(rule, result);
			List<String> before = Files.readAllLines(changed, StandardCharsets.UTF_8);
			// Queued before the fix, so that it runs once the fix's dialog runs the event loop.
			answerDialog();
			IStatus status;
			try
			{
				status = rule.getQuickFix().quickfix(result);
			}
			catch (Throwable e) // a fix that opens a dialog fails without a display
			{
				// Only the first line of the throwable's text goes into the message.
				status = new Status(IStatus.ERROR, "host", String.valueOf(e).split("\n")[0], e); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (!status.isOK())
			{
				System.err.println("not fixed: " + where + ": " + status.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
				continue;
			}
			List<String> after = Files.readAllLines(changed, StandardCharsets.UTF_8);
			// Overwrites the input file the copy came from; a fix that failed leaves it untouched.
			Files.copy(changed, originals.get(file.getProjectRelativePath().toString()), StandardCopyOption.REPLACE_EXISTING);
			// first counts equal leading lines and end counts equal trailing lines. For before
			// a,b,c and after a,x,c, first is 1 and end is 1, so "- b" and "+ x" are printed.
			int first = 0;
			while (first < before.size() && first < after.size() && before.get(first).equals(after.get(first)))
				first++;
			int end = 0;
			// end is bounded by size - first, so the prefix and suffix never overlap when lines
			// are only added or removed.
			while (end < before.size() - first && end < after.size() - first
					&& before.get(before.size() - 1 - end).equals(after.get(after.size() - 1 - end)))
				end++;
			System.out.println("fixed: " + where); //$NON-NLS-1$
			for (String old : before.subList(first, before.size() - end))
				System.out.println("  - " + old); //$NON-NLS-1$
			for (String now : after.subList(first, after.size() - end))
				System.out.println("  + " + now); //$NON-NLS-1$
		}
	}

	/**
	 * Where a display is at hand, presses the default button of the next dialog, so that a fix
	 * that asks for a value takes its default.
	 */
	private static void answerDialog()
	{
		// Reads the environment the JVM started with.
		if (System.getenv("DISPLAY") == null) //$NON-NLS-1$
			return;
		Display display = Display.getDefault();
		display.asyncExec(() -> {
			// Every shell that has a default button gets it pressed.
			for (Shell shell : display.getShells())
				if (shell.getDefaultButton() != null)
					shell.getDefaultButton().notifyListeners(SWT.Selection, new Event());
		});
	}

	/** One line: provider, category, rule, severity, file:line, label. */
	private String line(AbstractAnalysisRule rule, AbstractAnalysisResult result)
	{
		AnalysisParameter severity = rule.getParameter("SEVERITY"); //$NON-NLS-1$
		String level = severity == null ? "unclassified" : severity.getValue(); //$NON-NLS-1$
		// Any other value, such as "unclassified", is printed as it is.
		if (level.matches("[0-2]")) //$NON-NLS-1$
			level = SEVERITIES[Integer.parseInt(level)];
		String where = ""; //$NON-NLS-1$
		if (result instanceof ResourceAnalysisResult)
		{
			ResourceAnalysisResult r = (ResourceAnalysisResult) result;
			IResource resource = r.getResource();
			if (resource != null)
			{
				// Prints the input's path, not the workspace copy's path, when the result's file
				// was imported.
				Path original = originals.get(resource.getProjectRelativePath().toString());
				where = (original != null ? original.toString() : resource.getFullPath().toString()) + ":" + r.getLineNumber(); //$NON-NLS-1$
			}
		}
		String label = result.getLabel();
		// A metric result has an empty label; its row gives the text instead.
		if (label.isEmpty() && result instanceof ITabulatableResult) // a metric: its element and value
			label = measured(((ITabulatableResult) result).tabulate());
		if (result instanceof ArchitecturalDiscoveryResult) // an architectural pattern: its participants
			label += ": " + ((ArchitecturalDiscoveryResult) result).getElements().stream().map(ElementData::getName).collect(Collectors.joining(", ")); //$NON-NLS-1$ //$NON-NLS-2$
		// The where field is empty for results that are not on a resource.
		return String.join(" | ", rule.getProvider().getId(), rule.getOwner().getId(), rule.getId(), level, where, label); //$NON-NLS-1$
	}

	/** The measured element (file, type, method) and the value of a metric's row. */
	private static String measured(AbstractTabulatedAnalysisResult row)
	{
		StringBuilder text = new StringBuilder();
		// Non-empty columns in this order, then the value: "p Shape area = 7".
		for (String column : new String[] { "package", "class", "method" }) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			if (row.getColumnValue(column) != null && !row.getColumnValue(column).toString().isEmpty())
				text.append(text.length() > 0 ? " " : "").append(row.getColumnValue(column)); //$NON-NLS-1$ //$NON-NLS-2$
		return text.append(" = ").append(row.getColumnValue("value")).toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Puts an element in the run when it, one of its owners or one of its descendants is named,
	 * with its owned elements below it.
	 */
	private void select(AnalysisHistory history, AnalysisHistoryElement parent, AbstractAnalysisElement element, boolean chosen)
	{
		// Once an element is chosen, everything below it is chosen: naming a category runs all its
		// rules.
		boolean self = chosen || ids.contains(element.getId());
		// An element that is not chosen still enters the history when something below it is named,
		// so the named element has its owners. Its other children are left out.
		if (!self && !namesDescendant(element))
			return;
		AnalysisHistoryElement historyElement = new AnalysisHistoryElement(history, parent, element);
		// Rules are leaves; their owned elements are not walked.
		if (!(element instanceof AbstractAnalysisRule))
			for (AbstractAnalysisElement child : element.getOwnedElements())
				select(history, historyElement, child, self);
	}

	private boolean namesDescendant(AbstractAnalysisElement element)
	{
		if (element instanceof AbstractAnalysisRule)
			return false;
		for (AbstractAnalysisElement child : element.getOwnedElements())
			if (ids.contains(child.getId()) || namesDescendant(child))
				return true;
		return false;
	}

	/**
	 * Copies the inputs into a new workspace project; where they hold Java sources the project
	 * becomes a Java project on the running JRE, with a source folder for each package root.
	 */
	private IProject importInputs(List<Path> inputs) throws CoreException, IOException
	{
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("analysis"); //$NON-NLS-1$
		// The first free name of analysis, analysis2, analysis3 and so on.
		for (int n = 2; project.exists(); n++)
			project = ResourcesPlugin.getWorkspace().getRoot().getProject("analysis" + n); //$NON-NLS-1$
		project.create(null);
		project.open(null);
		Path root = project.getLocation().toFile().toPath();
		Set<String> names = new LinkedHashSet<String>();
		Set<String> sourceRoots = new LinkedHashSet<String>();
		for (Path input : inputs)
		{
			if (!Files.exists(input))
			{
				errors++;
				System.err.println("error: no such file or folder: " + input); //$NON-NLS-1$
				continue;
			}
			String name = input.getFileName().toString();
			// Inputs with the same file name go to "name", "2/name", "3/name" and so on.
			for (int n = 2; !names.add(name); n++)
				name = n + "/" + input.getFileName(); //$NON-NLS-1$
			Path target = root.resolve(name);
			try (Stream<Path> files = Files.walk(input))
			{
				for (Path file : (Iterable<Path>) files::iterator)
				{
					// Files.walk yields the input itself first; for a single file, relativize
					// gives "" and the copy lands at target.
					Path copy = target.resolve(input.relativize(file).toString());
					if (Files.isDirectory(file))
					{
						Files.createDirectories(copy);
						continue;
					}
					Files.createDirectories(copy.getParent());
					Files.copy(file, copy);
					// Forward slashes, so the key matches getProjectRelativePath().toString() on
					// every platform.
					String relative = root.relativize(copy).toString().replace(File.separatorChar, '/');
					originals.put(relative, file);
					if (relative.endsWith(".java")) //$NON-NLS-1$
						sourceRoots.add(sourceRoot(relative, new String(Files.readAllBytes(file), StandardCharsets.UTF_8)));
				}
			}
		}
		// The files were copied through java.nio, so the workspace learns of them only through
		// this refresh.
		project.refreshLocal(IResource.DEPTH_INFINITE, null);
		if (!sourceRoots.isEmpty())
			makeJavaProject(project, sourceRoots);
		// Checked after makeJavaProject, which replaces all natures; these natures are added to
		// the Java one.
		if (originals.keySet().stream().anyMatch(f -> f.matches(".*\\.(c|C|cc|cpp|cxx|h|hh|hpp|hxx)"))) //$NON-NLS-1$
		{ // C/C++ sources: a C/C++ project, as CDT makes them
			IProjectDescription description = project.getDescription();
			List<String> natures = new ArrayList<String>(Arrays.asList(description.getNatureIds()));
			natures.addAll(Arrays.asList("org.eclipse.cdt.core.cnature", "org.eclipse.cdt.core.ccnature")); //$NON-NLS-1$ //$NON-NLS-2$
			description.setNatureIds(natures.toArray(new String[natures.size()]));
			project.setDescription(description, null);
		}
		return project;
	}

	/** The folder that holds the root of a Java source's package. */
	private static String sourceRoot(String relative, String source)
	{
		// For "src/com/x/A.java" in package com.x, the folder "src/com/x" ends with "/com/x",
		// which gives "src". If the package does not match the folder's end, the folder itself is
		// the root; a file at the top gives "".
		String folder = relative.contains("/") ? relative.substring(0, relative.lastIndexOf('/')) : ""; //$NON-NLS-1$ //$NON-NLS-2$
		Matcher m = PACKAGE.matcher(source);
		String packagePath = m.find() ? m.group(1).replace('.', '/') : ""; //$NON-NLS-1$
		if (folder.equals(packagePath))
			return ""; //$NON-NLS-1$
		return folder.endsWith("/" + packagePath) ? folder.substring(0, folder.length() - packagePath.length() - 1) : folder; //$NON-NLS-1$
	}

	private static void makeJavaProject(IProject project, Set<String> sourceRoots) throws CoreException
	{
		IProjectDescription description = project.getDescription();
		// Replaces any natures the new project had with the Java nature alone.
		description.setNatureIds(new String[] { JavaCore.NATURE_ID });
		project.setDescription(description, null);
		IJavaProject javaProject = JavaCore.create(project);
		Map<String, String> options = javaProject.getOptions(false);
		// Compliance options for Java 17.
		JavaCore.setComplianceOptions("17", options); //$NON-NLS-1$
		javaProject.setOptions(options);
		List<IClasspathEntry> entries = new ArrayList<IClasspathEntry>();
		for (String folder : sourceRoots)
		{
			boolean nested = false;
			for (String other : sourceRoots)
				nested |= !other.equals(folder) && (other.isEmpty() || folder.startsWith(other + "/")); //$NON-NLS-1$
			if (!nested)
				entries.add(JavaCore.newSourceEntry(folder.isEmpty() ? project.getFullPath() : project.getFolder(folder).getFullPath()));
		}
		List<IResource> jars = new ArrayList<IResource>();
		collectFiles(project, jars);
		for (IResource jar : jars)
			if ("jar".equals(jar.getFileExtension())) //$NON-NLS-1$
				entries.add(JavaCore.newLibraryEntry(jar.getFullPath(), null, null));
		// The running JVM's classes, through its jrt-fs.jar.
		entries.add(JavaCore.newLibraryEntry(new org.eclipse.core.runtime.Path(System.getProperty("java.home") + "/lib/jrt-fs.jar"), null, null)); //$NON-NLS-1$ //$NON-NLS-2$
		javaProject.setRawClasspath(entries.toArray(new IClasspathEntry[entries.size()]), project.getFullPath().append("bin"), null); //$NON-NLS-1$
	}

	private static void collectFiles(IContainer container, Collection<IResource> files) throws CoreException
	{
		for (IResource member : container.members())
		{
			// Names starting with "." are skipped, such as .project and .classpath.
			if (member.getName().startsWith(".")) //$NON-NLS-1$
				continue;
			if (member instanceof IContainer)
				collectFiles((IContainer) member, files);
			else
				files.add(member);
		}
	}
}
