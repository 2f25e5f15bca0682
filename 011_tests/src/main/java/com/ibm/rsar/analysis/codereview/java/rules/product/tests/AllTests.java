/*
 * Assembles one JUnit 3 test tree from the rule test case classes imported above, so a single run
 * can execute them together. A runner calls the static suite method, which creates a named root
 * TestSuite, passes class literals to addTestSuite in blocks that match the packages those classes
 * are imported from, and returns the root. Each addTestSuite call turns one class into a child
 * suite holding its test methods, and JUnit runs the children one after another in the order they
 * were added. The only state involved is the local suite being filled; nothing is kept in fields
 * between calls.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.tests;

import com.ibm.rsar.analysis.codereview.java.rules.product.tests.cloneable.AlwaysFollowStandardSignatureForCloneTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.cloneable.AvoidOveloadingCloneMethodTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.collections.ListInsteadOfSetTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.complexity.AvoidLongMethodSignaturesTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.complexity.AvoidNegationOperatorTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.complexity.AvoidTooManyConstructorsTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.complexity.ComplexityAbbreviatedAssignmentTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.constructors.AlwaysDeclareSimpledateformatWithLocaleTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.constructors.AvoidReturnTypeForConstructorsTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.correctness.AlwaysStoreSerializeableObjectsInHttpsessionTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.correctness.CorrectnessContainerParameterTypeTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.correctness.RuleAlwaysCheckTypeInEqualsMethodTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AlwaysDeclareCompareWithStandardSignatureTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AlwaysDeclareComparetoMethodWithStandardSignatureTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AlwaysDeclareConstantLocalVariableFinalTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AlwaysDeclareEqualsMethodWithStandardSignatureTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AlwaysDeclareHashcodeWithStandardSignatureTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AlwaysDeclareInnerClassesPrivateTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AlwaysDeclareMainMethodWithStandardSignatureTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AlwaysDeclareMethodParameterFinalTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AlwaysDeclarePrivateConstantFieldsFinalTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AlwaysDeclareTostringMethodWithStandardSignatureTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AlwaysHaveAbstractMethodInAbstractClassTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AlwaysPostfixCapitalLForLongConstantsTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AlwaysUseArrayListInsteadOfVectorTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AtLeastOneMethodFieldInPublicClassTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidClassExtendObjectTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidClassSuperClassSameInterfaceTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidDeclaringEmptyClassesTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidDeclaringPrivateMethodsFinalTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidDeclaringStaticMethodsFinalTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidDeclaringUnusedFieldTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidDeclaringUnusedParametersTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidDeclaringUnusedVariableTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidDeclaringVariablesInConstructorsTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidFieldNullTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidHidingInheritedFieldTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidHidingInheritedPrivateMethodsTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidHidingInheritedStaticMethodsTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidInvokeObjectEqualsInCompareToTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidMultipleClassOrInterfaceTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidNumericalLiteralsTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidOverloadingMainMethodTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidProtectedFieldsTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidPublicFieldsTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidReImplementingAnInterfaceTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidSameNamedFieldTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidSameNamedLocalVariablesTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidStaticFinalArrayTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidUnaccessibleClassTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidUnusedPrivateMethodsTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidUsingNonfinalStaticFieldsDuringInitializationTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.AvoidVolatileArrayFieldsTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.DeclarationsBooleanObjectTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.DeclarationsFieldToLocalTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.DeclareClassAsInterfaceTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.DeclareClassFinalTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.DeclareClassloaderInPrivilegedTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.DeclareMainMethodLastTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.DeclareUppercaseFieldFinalTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.HashCodeMethodNameTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.NeverHaveProtectedFieldInFinalClassTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.NeverHaveUnnecessaryOverrideMethodsTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.NeverOverideNonAbstractMethodTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.RuleDeMorgansLawsTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.declarations.ToStringMethodNameTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.exceptions.ExceptionsUserDefinedExceptionFieldsTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.initialization.AlwaysInitializeAllFieldsInAtleastOneConstructorTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.initialization.InitialializingLocalVariablesTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.j2sesecurity.CloneMethodFinalTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.AtLeastOneEJBCreateMethodForMessageBeanTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.AtLeastOneEJBCreateMethodTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.AtLeastOneEJBPostCreateMethodTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.AvoidPassingThisAsArgTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.AvoidReturningThisTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.DeclareBeanClassNonAbstractTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.DeclareBeanClassNonFinalTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.DeclareBeanPublicTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.DeclareDefaultPublicConstructorTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.DeclareEJBCreatePublicTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.DeclareEJBFindPublicTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.DeclareEJBPostCreatePublicTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.DeclareStaticFieldsAsFinalTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.DoNotAccessSecurityConfigTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.DoNotLoadNativeLibraryTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.DoNotManageThreadsTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.DoNotThrowRemoteExceptionTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.EnforceEJBFinderMethodReturnTypeTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.MatchingEJBPostCreateAndEJBCreateTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.NoArgsInEJBCreateInMessageBeanTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.ReUseEJBHomesTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.ThrowCreateExceptionTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.ThrowFinderExceptionTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.ThrowRemoteExceptionTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.VoidReturnTypeForEJBCreateTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.javabeans.VoidReturnTypeForEJBPostCreateTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.loop.AvoidAssignmentInForLoopConditionTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.loop.AvoidAssignmentInWhileLoopConditionTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AddGetToGetterMethodTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AddSetToSetterMethodTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AlwaysHavePackageDefinitionTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AlwaysObeyExceptionNamingConventionTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AlwaysObeyFinalFieldNamingConventionTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AlwaysObeyInnerClassNamingConventionTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AlwaysObeyMethodNamingConventionTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AlwaysObeyMethodParameterNamingConventionTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AlwaysObeyNonFinalStaticFieldNamingConventionTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AlwaysObeyNonStaticFieldNamingConventionTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AlwaysObeyNonStaticMethodNamingConventionTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AlwaysObeyStaticMethodNamingConventionTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AlwaysObeyVariableNamingConventionTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AlwaysPrefixAbstractClassNameWithAbstractTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AlwaysStartClassNameWithCapitalLetterTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AlwaysStartInterfaceNameWithCapitalLetterTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AvoidMethodNamesThatOnlyDifferInCaseTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AvoidMethodNamesThatOnlyDifferToClassNamebyCaseTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AvoidMethodsSameNameAsClassTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AvoidSameNameAsFieldTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AvoidSameNameAsMembersTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AvoidShortClassNamesTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AvoidShortMethodNamesTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.AvoidTypoWhenOverridingMethodsTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.NamingMethodDifferByCapsTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.NeverHaveSameNameForFieldAndMethodTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.NeverUseClassNameForFieldsTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.NeverUseDollarSignInNamesTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.OnlyPrefixIsForMethodThatReturnsBooleanTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.naming.UseLowerCasePackageNamesTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.serialization.DeclaringReadObjectMethodTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.serialization.ImplementingExternalizableTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.servlet.AvoidImplementingSingleThreadModelTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.servlet.AvoidLongSynchronizationInServletsTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.threads.AlwaysUseSynchronizeForRunImplementingMethodsTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.threads.AvoidCallingOneSynchronizedMethodFromAnotherTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.threads.AvoidCallingStartInsideThreadSubClassConstructorTestCase;
import com.ibm.rsar.analysis.codereview.java.rules.product.tests.threads.AvoidImplementingRunnableWithOutRunMethodTestCase;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Test suite for the Java code review rules
 * 
 *
 */
@SuppressWarnings("nls")
public class AllTests {

	/**
	 * JUnit 3 runners look for a public static method with this exact name, no parameters and a
	 * Test return type, and when they find it they run the returned tree instead of scanning the
	 * class for test methods. AllTests does not extend TestCase and has no test methods of its
	 * own, so what this method returns is all a runner executes for it. A new TestSuite is built
	 * on every call, so two calls give two independent trees rather than a shared one.
	 */
	public static Test suite() {

		// The name is only a label: runners show it as the root node in their reports, and it has
		// no effect on which tests are found or in what order they run. It is a plain string
		// literal, which is why the class carries the nls suppression that tells the Eclipse
		// compiler not to flag it as text awaiting externalization.
		TestSuite suite = new TestSuite("Test for com.ibm.rsar.analysis.codereview.java.rules.product.tests");
		
		// Cloneable/clone
		suite.addTestSuite(AvoidOveloadingCloneMethodTestCase.class);
		// addTestSuite wraps the class in a new TestSuite built by reflection: every public, void,
		// no-argument method whose name begins with test, inherited ones included, becomes its own
		// TestCase instance. Each test method therefore runs on a fresh object with setUp before
		// it and tearDown after it, so instance fields cannot carry results from one test method
		// to the next.
		suite.addTestSuite(AlwaysFollowStandardSignatureForCloneTestCase.class);
		
		// Collection
		suite.addTestSuite(ListInsteadOfSetTestCase.class);
		
		// Complexity
		suite.addTestSuite(AvoidLongMethodSignaturesTestCase.class);
		// If a class handed to addTestSuite is not public, has no usable constructor or contains
		// no test methods, JUnit 3 does not throw here; it adds a warning test that fails at run
		// time. A broken test class then shows up as one failure in the report instead of stopping
		// the suite from being built.
		suite.addTestSuite(AvoidNegationOperatorTestCase.class);
		// Child suites run sequentially in insertion order, depth first, so every test method of
		// the class above finishes before the first one of this class starts. Moving a line
		// changes only when its tests run, not whether they run.
		suite.addTestSuite(AvoidTooManyConstructorsTestCase.class);
		// A failing or erroring test in this class is recorded in the shared TestResult, and the
		// run moves on to the next test method and then the next class. One broken rule test
		// therefore does not hide the results of the classes registered after it.
		suite.addTestSuite(ComplexityAbbreviatedAssignmentTestCase.class);

		// Constructors
		suite.addTestSuite(AlwaysDeclareSimpledateformatWithLocaleTestCase.class);
		// The class literal ties this file to the test class at compile time. Renaming, moving or
		// deleting a test class breaks compilation here until both the matching import at the top
		// and this call are updated.
		suite.addTestSuite(AvoidReturnTypeForConstructorsTestCase.class);
		
		// Correctness
		suite.addTestSuite(AlwaysStoreSerializeableObjectsInHttpsessionTestCase.class);
		// A test class in one of these packages that is neither imported nor passed to
		// addTestSuite is not part of this suite. A new rule test has to be registered here, with
		// both an import and a call, before it runs as part of it.
		suite.addTestSuite(CorrectnessContainerParameterTypeTestCase.class);
		// This is the last class from the correctness package import. The block comments roughly
		// follow the last segment of each import package, which is the easiest way to decide where
		// a new call belongs.
		suite.addTestSuite(RuleAlwaysCheckTypeInEqualsMethodTestCase.class);
		
		// Declarations
		suite.addTestSuite(AlwaysDeclareComparetoMethodWithStandardSignatureTestCase.class);
		suite.addTestSuite(AlwaysDeclareCompareWithStandardSignatureTestCase.class);
		suite.addTestSuite(AlwaysDeclareConstantLocalVariableFinalTestCase.class);
		suite.addTestSuite(AlwaysDeclareEqualsMethodWithStandardSignatureTestCase.class);
		suite.addTestSuite(AlwaysDeclareHashcodeWithStandardSignatureTestCase.class);
		// The child suite created for a class takes the class's fully qualified name, so runners
		// list these entries by package and class name under the root label set above.
		suite.addTestSuite(AlwaysDeclareInnerClassesPrivateTestCase.class);
		suite.addTestSuite(AlwaysDeclareMainMethodWithStandardSignatureTestCase.class);
		suite.addTestSuite(AlwaysDeclareMethodParameterFinalTestCase.class);
		suite.addTestSuite(AlwaysDeclarePrivateConstantFieldsFinalTestCase.class);
		suite.addTestSuite(AlwaysDeclareTostringMethodWithStandardSignatureTestCase.class);
		suite.addTestSuite(AlwaysHaveAbstractMethodInAbstractClassTestCase.class);
		// Within one class, JUnit 3 finds test methods through reflection, and the JVM does not
		// fix the order in which reflection returns methods. Test methods inside a class should
		// therefore not depend on running in a particular order, even though the classes
		// themselves run in the order of these calls.
		suite.addTestSuite(AlwaysPostfixCapitalLForLongConstantsTestCase.class);
		suite.addTestSuite(AlwaysUseArrayListInsteadOfVectorTestCase.class);
		suite.addTestSuite(AtLeastOneMethodFieldInPublicClassTestCase.class);
		suite.addTestSuite(AvoidClassExtendObjectTestCase.class);
		suite.addTestSuite(AvoidClassSuperClassSameInterfaceTestCase.class);
		suite.addTestSuite(AvoidDeclaringEmptyClassesTestCase.class);
		suite.addTestSuite(AvoidDeclaringPrivateMethodsFinalTestCase.class);
		suite.addTestSuite(AvoidDeclaringStaticMethodsFinalTestCase.class);
		suite.addTestSuite(AvoidDeclaringStaticMethodsFinalTestCase.class);
		// countTestCases on the root adds up the counts of its child suites. The total a runner
		// shows is the sum over the child suites added here, including any warning tests produced
		// for classes that could not be turned into tests.
		suite.addTestSuite(AvoidDeclaringUnusedFieldTestCase.class);
		suite.addTestSuite(AvoidDeclaringUnusedParametersTestCase.class);
		suite.addTestSuite(AvoidDeclaringUnusedVariableTestCase.class);
		suite.addTestSuite(AvoidDeclaringVariablesInConstructorsTestCase.class);
		// Test class constructors run while this method builds the tree, once for each test
		// method, before any test starts. A static initializer or constructor that fails surfaces
		// at this point, or as a warning test, rather than inside the test that would later use
		// the object.
		suite.addTestSuite(AvoidFieldNullTestCase.class);
		suite.addTestSuite(AvoidHidingInheritedFieldTestCase.class);
		suite.addTestSuite(AvoidHidingInheritedPrivateMethodsTestCase.class);
		suite.addTestSuite(AvoidHidingInheritedStaticMethodsTestCase.class);
		suite.addTestSuite(AvoidInvokeObjectEqualsInCompareToTestCase.class);
		suite.addTestSuite(AvoidMultipleClassOrInterfaceTestCase.class);
		suite.addTestSuite(AvoidNumericalLiteralsTestCase.class);
		suite.addTestSuite(AvoidOverloadingMainMethodTestCase.class);
		suite.addTestSuite(AvoidProtectedFieldsTestCase.class);
		suite.addTestSuite(AvoidPublicFieldsTestCase.class);
		// The TestCase objects created here stay referenced by the tree until the tree is
		// discarded. A field set in setUp and not cleared in tearDown therefore stays reachable
		// for the rest of the run, which adds up across a suite of this size.
		suite.addTestSuite(AvoidReImplementingAnInterfaceTestCase.class);
		suite.addTestSuite(AvoidSameNamedFieldTestCase.class);
		suite.addTestSuite(AvoidSameNamedLocalVariablesTestCase.class);
		suite.addTestSuite(AvoidStaticFinalArrayTestCase.class);
		suite.addTestSuite(AvoidUnaccessibleClassTestCase.class);
		suite.addTestSuite(AvoidUnusedPrivateMethodsTestCase.class);		
		suite.addTestSuite(AvoidUsingNonfinalStaticFieldsDuringInitializationTestCase.class);
		suite.addTestSuite(AvoidVolatileArrayFieldsTestCase.class);
		// Calls here pass classes, not instances, so the suite itself makes no choice about which
		// test methods of a class run; that is decided entirely by the method names inside the
		// class.
		suite.addTestSuite(DeclarationsBooleanObjectTestCase.class);
		suite.addTestSuite(DeclarationsFieldToLocalTestCase.class);
		suite.addTestSuite(DeclareClassAsInterfaceTestCase.class);

		suite.addTestSuite(DeclareClassFinalTestCase.class);
		suite.addTestSuite(DeclareClassloaderInPrivilegedTestCase.class);
		// Any runner that accepts a class with a static suite method can run this whole tree; the
		// JUnit text runner, given this class name, calls suite and executes the returned root.
		suite.addTestSuite(DeclareMainMethodLastTestCase.class);
		suite.addTestSuite(DeclareUppercaseFieldFinalTestCase.class);
		suite.addTestSuite(HashCodeMethodNameTestCase.class);
		suite.addTestSuite(NeverHaveProtectedFieldInFinalClassTestCase.class);
		// Child suites do not share setUp or tearDown with one another. Preparation that a group
		// of test classes needs has to live in each class, or in a common superclass they extend,
		// because nothing in this tree sets up state for a group.
		suite.addTestSuite(NeverHaveUnnecessaryOverrideMethodsTestCase.class);
		suite.addTestSuite(NeverOverideNonAbstractMethodTestCase.class);
		suite.addTestSuite(RuleDeMorgansLawsTestCase.class);
		// This is the last declarations class. The exceptions and initialization blocks that
		// follow hold one and two classes.
		suite.addTestSuite(ToStringMethodNameTestCase.class);
		
		// Exceptions
		suite.addTestSuite(ExceptionsUserDefinedExceptionFieldsTestCase.class);
		
		// Initialization
		suite.addTestSuite(InitialializingLocalVariablesTestCase.class);
		// The initialization calls are not in the same order as their imports. Only the run
		// sequence depends on the order of the calls; the imports have no effect on it.
		suite.addTestSuite(AlwaysInitializeAllFieldsInAtleastOneConstructorTestCase.class);
		
		// J2SESecurity
		suite.addTestSuite(CloneMethodFinalTestCase.class);

		// J2EE JavaBeans
		suite.addTestSuite(AtLeastOneEJBCreateMethodTestCase.class);
		// These classes are imported from the javabeans package, while the block comment above
		// uses a broader label. The comment is free text and plays no part in building or running
		// the tree.
		suite.addTestSuite(AtLeastOneEJBCreateMethodForMessageBeanTestCase.class);
		suite.addTestSuite(AtLeastOneEJBPostCreateMethodTestCase.class);
		suite.addTestSuite(AvoidPassingThisAsArgTestCase.class);
		suite.addTestSuite(AvoidReturningThisTestCase.class);
		suite.addTestSuite(DeclareBeanClassNonAbstractTestCase.class);
		suite.addTestSuite(DeclareBeanClassNonFinalTestCase.class);
		suite.addTestSuite(DeclareBeanPublicTestCase.class);
		suite.addTestSuite(DeclareDefaultPublicConstructorTestCase.class);
		suite.addTestSuite(DeclareEJBCreatePublicTestCase.class);
		suite.addTestSuite(DeclareEJBFindPublicTestCase.class);
		// Like every other call in this method, adding a child only appends to the root's list of
		// tests; nothing is run or checked until a runner calls run on the returned root.
		suite.addTestSuite(DeclareEJBPostCreatePublicTestCase.class);
		suite.addTestSuite(DeclareStaticFieldsAsFinalTestCase.class);
		suite.addTestSuite(DoNotAccessSecurityConfigTestCase.class);
		suite.addTestSuite(DoNotLoadNativeLibraryTestCase.class);
		suite.addTestSuite(DoNotManageThreadsTestCase.class);
		suite.addTestSuite(DoNotThrowRemoteExceptionTestCase.class);
		// A test class in this block that needs container classes on the class path must find them
		// there when the tree is built, because reflection and construction happen here, not at
		// run time.
		suite.addTestSuite(EnforceEJBFinderMethodReturnTypeTestCase.class);
		suite.addTestSuite(MatchingEJBPostCreateAndEJBCreateTestCase.class);
		suite.addTestSuite(NoArgsInEJBCreateInMessageBeanTestCase.class);
		suite.addTestSuite(ReUseEJBHomesTestCase.class);
		suite.addTestSuite(ThrowRemoteExceptionTestCase.class);
		suite.addTestSuite(ThrowFinderExceptionTestCase.class);
		// The three Throw calls are in a different order from their imports. As elsewhere, only
		// the run sequence is affected, not which tests are included.
		suite.addTestSuite(ThrowCreateExceptionTestCase.class);
		suite.addTestSuite(VoidReturnTypeForEJBCreateTestCase.class);
		suite.addTestSuite(VoidReturnTypeForEJBPostCreateTestCase.class);
		
		// Loop programming practices
		suite.addTestSuite(AvoidAssignmentInForLoopConditionTestCase.class);
		// Both loop classes come from the loop package import and run after the whole javabeans
		// block.
		suite.addTestSuite(AvoidAssignmentInWhileLoopConditionTestCase.class);
		
		// Naming
		suite.addTestSuite(AddGetToGetterMethodTestCase.class);
		// The naming block is the second largest here, and all its classes come from the naming
		// package imports. Most of its calls are in alphabetical order, the same as the
		// declarations block.
		suite.addTestSuite(AddSetToSetterMethodTestCase.class);
		suite.addTestSuite(AlwaysHavePackageDefinitionTestCase.class);
		suite.addTestSuite(AlwaysObeyExceptionNamingConventionTestCase.class);
		suite.addTestSuite(AlwaysObeyFinalFieldNamingConventionTestCase.class);
		suite.addTestSuite(AlwaysObeyInnerClassNamingConventionTestCase.class);
		suite.addTestSuite(AlwaysObeyMethodNamingConventionTestCase.class);
		suite.addTestSuite(AlwaysObeyMethodParameterNamingConventionTestCase.class);
		suite.addTestSuite(AlwaysObeyNonFinalStaticFieldNamingConventionTestCase.class);
		suite.addTestSuite(AlwaysObeyNonStaticFieldNamingConventionTestCase.class);
		suite.addTestSuite(AlwaysObeyNonStaticMethodNamingConventionTestCase.class);
		suite.addTestSuite(AlwaysObeyStaticMethodNamingConventionTestCase.class);
		suite.addTestSuite(AlwaysObeyVariableNamingConventionTestCase.class);
		// Because each class becomes its own child suite, a runner can show pass or fail per
		// class. A failure listed under this entry points straight at the test class named in this
		// call.
		suite.addTestSuite(AlwaysPrefixAbstractClassNameWithAbstractTestCase.class);
		suite.addTestSuite(AlwaysStartClassNameWithCapitalLetterTestCase.class);
		suite.addTestSuite(AlwaysStartInterfaceNameWithCapitalLetterTestCase.class);
		suite.addTestSuite(AvoidMethodNamesThatOnlyDifferInCaseTestCase.class);
		suite.addTestSuite(AvoidMethodNamesThatOnlyDifferToClassNamebyCaseTestCase.class);
		suite.addTestSuite(AvoidMethodsSameNameAsClassTestCase.class);
		suite.addTestSuite(AvoidSameNameAsFieldTestCase.class);
		suite.addTestSuite(AvoidSameNameAsMembersTestCase.class);
		suite.addTestSuite(AvoidShortClassNamesTestCase.class);
		suite.addTestSuite(AvoidShortMethodNamesTestCase.class);
		// Reordering calls inside this block does not change the total number of tests or their
		// results unless tests share static state across classes, since each test method gets a
		// fresh instance.
		suite.addTestSuite(AvoidTypoWhenOverridingMethodsTestCase.class);
		suite.addTestSuite(NamingMethodDifferByCapsTestCase.class);
		suite.addTestSuite(NeverHaveSameNameForFieldAndMethodTestCase.class);
		suite.addTestSuite(NeverUseClassNameForFieldsTestCase.class);
		suite.addTestSuite(NeverUseDollarSignInNamesTestCase.class);
		suite.addTestSuite(OnlyPrefixIsForMethodThatReturnsBooleanTestCase.class);
		// This is the last naming class; the serialization, servlet and threads blocks that follow
		// are small and run at the end of the tree.
		suite.addTestSuite(UseLowerCasePackageNamesTestCase.class);

		// Serialization
		suite.addTestSuite(DeclaringReadObjectMethodTestCase.class);
		// Both serialization classes come from the serialization package import.
		suite.addTestSuite(ImplementingExternalizableTestCase.class);
		
		// Servlet/JSP programming practices
		suite.addTestSuite(AvoidImplementingSingleThreadModelTestCase.class);
		// Both servlet classes come from the servlet package import.
		suite.addTestSuite(AvoidLongSynchronizationInServletsTestCase.class);
		
		// Threads
		suite.addTestSuite(AvoidCallingOneSynchronizedMethodFromAnotherTestCase.class);
		// The threads classes run last. A test here that starts background threads needs to stop
		// them before it returns, because the runner goes straight on to the next test on its own
		// thread.
		suite.addTestSuite(AvoidCallingStartInsideThreadSubClassConstructorTestCase.class);
		suite.addTestSuite(AlwaysUseSynchronizeForRunImplementingMethodsTestCase.class);
		suite.addTestSuite(AvoidImplementingRunnableWithOutRunMethodTestCase.class);
		// The root is returned only after all children are added. Its static type is Test, but the
		// object is a mutable TestSuite, so a caller that casts it may still append tests, and
		// those would run after the threads block.
		return suite;
	}

}
