/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.java;

import com.ibm.rsaz.analysis.core.result.BasicCodeReviewResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.AbstractTypeDeclaration;
import org.eclipse.jdt.core.dom.AnonymousClassDeclaration;
import org.eclipse.jdt.core.dom.CompilationUnit;

/**
 * One Java file parsed with bindings, and the place where rules record their results on its nodes.
 * <p>
 * In a project with the Java nature the file is parsed as its compilation unit, on the project's class path.
 * Otherwise its text is parsed with the running JDK, every jar of the project, the project folder and the
 * file's package root as environment. Compliance is at least Java 17, the AST level the latest.
 */
public class CodeReviewResource
{
	private static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.\\s]+?)\\s*;", Pattern.MULTILINE); //$NON-NLS-1$

	private final IFile file;
	private final CompilationUnit compilationUnit;

	/**
	 * Parses the file.
	 *
	 * @throws IllegalStateException when the file cannot be read
	 */
	public CodeReviewResource(IFile file)
	{
		this.file = file;
		this.compilationUnit = parse(file);
	}

	private static CompilationUnit parse(IFile file)
	{
		ASTParser parser = ASTParser.newParser(AST.getJLSLatest());
		parser.setKind(ASTParser.K_COMPILATION_UNIT);
		IProject project = file.getProject();
		IJavaProject javaProject = null;
		try
		{
			if (project.hasNature(JavaCore.NATURE_ID))
				javaProject = JavaCore.create(project);
		}
		catch (CoreException e)
		{
			// a closed project has no nature: parse the text
		}
		Map<String, String> options = javaProject != null ? javaProject.getOptions(true) : JavaCore.getOptions();
		if (JavaCore.compareJavaVersions(options.get(JavaCore.COMPILER_COMPLIANCE), "17") < 0) //$NON-NLS-1$
			JavaCore.setComplianceOptions("17", options); //$NON-NLS-1$
		if (javaProject != null)
			parser.setSource(JavaCore.createCompilationUnitFrom(file));
		else
		{
			String source = read(file);
			parser.setSource(source.toCharArray());
			parser.setUnitName("/" + project.getName() + "/" + file.getProjectRelativePath()); //$NON-NLS-1$ //$NON-NLS-2$
			List<String> sourcePath = new ArrayList<String>();
			IPath location = project.getLocation();
			if (location != null)
				sourcePath.add(location.toOSString());
			String packageRoot = packageRoot(file, source);
			if (packageRoot != null && !sourcePath.contains(packageRoot))
				sourcePath.add(packageRoot);
			parser.setEnvironment(jars(project), sourcePath.toArray(new String[sourcePath.size()]), null, true);
		}
		parser.setCompilerOptions(options);
		parser.setResolveBindings(true);
		parser.setBindingsRecovery(true);
		return (CompilationUnit) parser.createAST(null);
	}

	private static String read(IFile file)
	{
		try (InputStream in = file.getContents(true))
		{
			return new String(in.readAllBytes(), file.getCharset());
		}
		catch (CoreException | IOException e)
		{
			throw new IllegalStateException(file.getFullPath() + ": " + e.getLocalizedMessage(), e); //$NON-NLS-1$
		}
	}

	/**
	 * @return the folder that holds the root of the file's package, or null
	 */
	private static String packageRoot(IFile file, String source)
	{
		IPath folder = file.getParent().getLocation();
		if (folder == null)
			return null;
		Matcher m = PACKAGE.matcher(source);
		int segments = m.find() ? m.group(1).replaceAll("\\s", "").split("\\.").length : 0; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return segments <= folder.segmentCount() ? folder.removeLastSegments(segments).toOSString() : null;
	}

	/**
	 * @return the locations of every .jar file in the project
	 */
	private static String[] jars(IProject project)
	{
		final List<String> jars = new ArrayList<String>();
		try
		{
			project.accept(r -> {
				if (r.getType() == IResource.FILE && "jar".equals(r.getFileExtension()) && r.getLocation() != null) //$NON-NLS-1$
					jars.add(r.getLocation().toOSString());
				return true;
			});
		}
		catch (CoreException e)
		{
			// an inaccessible project has no jars
		}
		return jars.toArray(new String[jars.size()]);
	}

	/**
	 * @return the parsed file
	 */
	public CompilationUnit getResourceCompUnit()
	{
		return compilationUnit;
	}

	/**
	 * @return the descendants of root (root itself excluded) of that node type, in document order, at any depth
	 */
	public List<ASTNode> getTypedNodeList(ASTNode root, int nodeType)
	{
		return getTypedNodeList(root, nodeType, true);
	}

	/**
	 * @param deep false for the nodes of root's own level only: the search does not enter type declarations
	 *        (named, enum, record, annotation or anonymous) below root, so a compilation unit gives its top-level
	 *        types and a type its own methods and fields
	 * @return the descendants of root (root itself excluded) of that node type, in document order
	 */
	public List<ASTNode> getTypedNodeList(final ASTNode root, final int nodeType, final boolean deep)
	{
		final List<ASTNode> list = new ArrayList<ASTNode>();
		if (root == null)
			return list;
		root.accept(new ASTVisitor()
		{
			@Override
			public boolean preVisit2(ASTNode node)
			{
				if (node == root)
					return true;
				if (node.getNodeType() == nodeType)
					list.add(node);
				return deep || !(node instanceof AbstractTypeDeclaration || node instanceof AnonymousClassDeclaration);
			}
		});
		return list;
	}

	/**
	 * Records a result of the rule at the node: the file, the node's offset, length and type, and the line of its
	 * start.
	 */
	public void generateResultsForASTNode(AbstractAnalysisRule rule, String historyId, ASTNode node)
	{
		int start = node.getStartPosition();
		BasicCodeReviewResult result = new BasicCodeReviewResult(file.getFullPath().toString(), compilationUnit.getLineNumber(start), start,
				node.getLength(), node.getNodeType(), file, rule, historyId, true);
		result.setOwner(rule);
		rule.addHistoryResultSet(historyId, result);
	}

	/**
	 * Records a result of the rule at each node.
	 */
	public void generateResultsForASTNodes(AbstractAnalysisRule rule, String historyId, List<? extends ASTNode> nodes)
	{
		for (ASTNode node : nodes)
			generateResultsForASTNode(rule, historyId, node);
	}
}
