/*
 * Builds method records for each function declared or defined at top level of the translation unit
 * held in the type collector's context, and attaches each record to its enclosing type or, for
 * free functions, to the current domain. collect reads three sibling contexts (type, resource and
 * domain) that other collectors fill for the file being processed, then walks the declarations and
 * passes each function to handleFunctionDefinition. Visibility, staticness, return class and
 * parameter types come from the resolved CDT binding. Composite parameter types are cached by
 * qualified name in a ParametersMap, which is this collector's analysis data and is cleared in
 * tearDown. In heavy-weight mode each method is also mapped back to its declaration node in the
 * resource context.
 */
package com.ibm.rsar.architecture.cpp.collector;

import com.ibm.rsar.architecture.cpp.Messages;
import com.ibm.rsar.architecture.cpp.collector.options.UseHeavyWeightOption;
import com.ibm.rsar.architecture.cpp.data.CPPDomainData;
import com.ibm.rsar.architecture.cpp.data.CPPMethodData;
import com.ibm.rsar.architecture.cpp.data.CPPTypeData;
import com.ibm.rsar.architecture.cpp.data.collections.CppDomainContextData;
import com.ibm.rsar.architecture.cpp.data.collections.CppResourceContextData;
import com.ibm.rsar.architecture.cpp.data.collections.CppTypeContextData;
import com.ibm.rsar.architecture.cpp.data.lightweight.CppLightWeightMethodData;
import com.ibm.rsar.architecture.cpp.data.lightweight.CppLightWeightTypeData;
import com.ibm.rsaz.analysis.core.data.AbstractLeafDataCollector;
import com.ibm.rsaz.analysis.core.data.AnalysisData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollectionOptions;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.util.HashMap;
import java.util.Set;

import org.eclipse.cdt.core.dom.IName;
import org.eclipse.cdt.core.dom.ast.DOMException;
import org.eclipse.cdt.core.dom.ast.IASTDeclaration;
import org.eclipse.cdt.core.dom.ast.IASTDeclarator;
import org.eclipse.cdt.core.dom.ast.IASTFunctionDeclarator;
import org.eclipse.cdt.core.dom.ast.IASTFunctionDefinition;
import org.eclipse.cdt.core.dom.ast.IASTName;
import org.eclipse.cdt.core.dom.ast.IASTSimpleDeclaration;
import org.eclipse.cdt.core.dom.ast.IASTStandardFunctionDeclarator;
import org.eclipse.cdt.core.dom.ast.IBinding;
import org.eclipse.cdt.core.dom.ast.ICompositeType;
import org.eclipse.cdt.core.dom.ast.IFunction;
import org.eclipse.cdt.core.dom.ast.IParameter;
import org.eclipse.cdt.core.dom.ast.IPointerType;
import org.eclipse.cdt.core.dom.ast.IQualifierType;
import org.eclipse.cdt.core.dom.ast.IScope;
import org.eclipse.cdt.core.dom.ast.IType;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPASTFunctionDeclarator;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPConstructor;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPMethod;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPReferenceType;

/**
 * Data collector that collects all the details required about a method
 *
 */
@SuppressWarnings("restriction")
public class MethodDataCollector extends AbstractLeafDataCollector
{
    /**
     * Identifier under which this collector is registered and looked up.
     */
    public static final String DEFINED_ID = "com.ibm.rsar.architecture.cpp.collector.MethodDataCollector"; //$NON-NLS-1$

    /**
     * getName treats a composite type whose name starts with this brace as unnamed.
     */
    private static final String OPEN_BRACKET = "{";
    public static final String DEFAULT_DOMAIN = Messages.DEFAULT_DOMAIN;


    // TODO use log.severe / no exception
    public void collect()
    {
        // Any exception from the lookups, casts or processing is printed and swallowed, so one
        // failing file does not stop the run.
        try
        {
            // The type collector is found through getCompositeDataCollectorId; its context
            // supplies the current file's declarations and the enclosing type, if there is one.
            TypeDataCollector compositeDataCollector = (TypeDataCollector) AnalysisDataCollectorsManager
                    .getDataCollector(getCompositeDataCollectorId());
            CppTypeContextData contextData = (CppTypeContextData) compositeDataCollector.getContextData();
            ResourceDataCollector resourceDataCollector = (ResourceDataCollector) AnalysisDataCollectorsManager
                    .getDataCollector(ResourceDataCollector.DEFINED_ID);
            CppResourceContextData resourceContextData = (CppResourceContextData) resourceDataCollector.getContextData();
            DomainDataCollector domainDataCollector = (DomainDataCollector) AnalysisDataCollectorsManager
                    .getDataCollector("com.ibm.rsar.architecture.cpp.collector.DomainDataCollector");
            CppDomainContextData domainContextData = (CppDomainContextData) domainDataCollector.getContextData();
            // find all functions
            handleDeclarations(contextData.getDeclarations(), contextData, domainContextData, resourceContextData);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // Runs even after a failure, so per-file context state is cleared before the next
            // call.
            if (getContextData() != null) getContextData().tearDown();
        }

    }

    /**
     * Visits top-level declarations in order; a null array is a no-op.
     */
    private void handleDeclarations(IASTDeclaration[] declarations, CppTypeContextData typeContextData, CppDomainContextData domainContextData, CppResourceContextData resourceContextData)
    {
        if(declarations != null)
        {
            for (int i = 0; i < declarations.length; i++)
            {
                // Declarations pulled in from included files are skipped, so a function is
                // recorded only for the file that itself contains the declaration.
                if (declarations[i].isPartOfTranslationUnitFile() && isFunction(declarations[i]))
                {
                    handleFunctionDefinition(declarations[i], typeContextData, domainContextData, resourceContextData);
                }
            }
        }
    }
    /**
     * A simple declaration counts as a function only when its first declarator is a function
     * declarator, so "int f(), x;" qualifies but "int x, f();" does not.
     */
    private boolean isFunction(IASTDeclaration declaration)
    {
        if(declaration instanceof IASTFunctionDefinition)
        {
            return true;
        }
        else if(declaration instanceof IASTSimpleDeclaration)
        {
            IASTDeclarator[] declarators = ((IASTSimpleDeclaration)declaration).getDeclarators();
            if(declarators.length > 0)
            {
                return declarators[0] instanceof IASTFunctionDeclarator;
            }
        }
        return false;
    }

    /**
     * Takes the function declarator from either a prototype or a definition, builds light-weight
     * and full method data from the resolved binding, and files the result under the current type
     * or domain.
     */
    private void handleFunctionDefinition(IASTDeclaration declaration, CppTypeContextData typeContextData, CppDomainContextData domainContextData, CppResourceContextData resourceContextData)
    {
        IASTFunctionDeclarator decl = null;
        // create the light weight method data
        if(declaration instanceof IASTSimpleDeclaration)
        {
            IASTDeclarator[] declarators = ((IASTSimpleDeclaration)declaration).getDeclarators();
            if(declarators.length > 0 && declarators[0] instanceof IASTFunctionDeclarator)
            {
                decl = (IASTFunctionDeclarator)declarators[0];
            }
        }
        else if(declaration instanceof IASTFunctionDefinition)
        {
            decl = ((IASTFunctionDefinition)declaration).getDeclarator();
        }

        // only proceed if we have a standard function declarator
        if(decl != null && decl instanceof IASTStandardFunctionDeclarator)
        {
            // Only standard declarators with a parameter list get past the check above; the
            // binding resolved from the name supplies every attribute.
            IASTName name = ((IASTStandardFunctionDeclarator)decl).getName();
            IBinding binding = name.resolveBinding();
            // Names that do not resolve to an IFunction produce no method data.
            if(binding instanceof IFunction)
            {
                CppLightWeightMethodData cppMethod = new CppLightWeightMethodData(binding.getName());
                setLightWeightMethodAttributes(cppMethod, ((IFunction)binding));
                CPPMethodData methodData = new CPPMethodData(cppMethod.getName(), cppMethod);

                // is pure virtual check
                if(decl instanceof ICPPASTFunctionDeclarator)
                {
                    // Only C++ declarators carry the pure-virtual marker; for other declarators
                    // the flag keeps its default.
                    methodData.setIsPureVirtual(((ICPPASTFunctionDeclarator)decl).isPureVirtual());
                }

                // add the method data to the relevant type data
                CPPTypeData typeData = typeContextData.getData();
                // A non-null type in the type context means the declaration belongs to that type;
                // otherwise it is filed as a global function.
                if (typeData != null)
                {
                    typeData.addMethod(methodData);
                    methodData.setTypeData(typeData);

                    // pure virtual method in a type not marked abstract
                    if (typeData.isAbstract() == false && methodData.isPureVirtual() == true)
                    {
                        // One pure virtual method is enough to mark its type abstract; this code
                        // never clears the flag.
                        typeData.setIsAbstract(true);
                    }
                }
                else
                {
                    // global function: add it to the current domain
                    CPPDomainData domainData = domainContextData.getData();
                    domainData.addMethod(methodData);
                    methodData.setDomain(domainData);
                }

                // set the methods resource data
                methodData.setResourceData(resourceContextData.getData());

                //  add the function definition data to be used by the heavy weight collector to reduce the search time
                if(isInUseHeavyWeightMode())
                {
                    // Maps the method to its declaration node, so the heavy-weight collector can
                    // reach the AST without searching the file again.
                    resourceContextData.addToMap(methodData, declaration);
                }
            }
        }
    }

    /**
     * set the Light weight method attribute specific to C
     * @param cppMethod
     * @param binding
     */
    private void setLightWeightMethodAttributes(CppLightWeightMethodData cppMethod, IFunction binding)
    {
        // visibility
        if(binding instanceof ICPPMethod){
            // Each attribute read has its own try block, so a RuntimeException from one binding
            // query is logged and the remaining attributes are still filled.
            try
            {
                cppMethod.setVisibility(((ICPPMethod)binding).getVisibility());
            }
            catch (RuntimeException e)
            {
                Log.severe(e.getLocalizedMessage(), e);
            }
        }

        // constructor
        cppMethod.setConstructor(binding instanceof ICPPConstructor);

        // is member
        cppMethod.setMemberFunction(binding instanceof ICPPMethod);

        // is static
        try
        {
            cppMethod.setStatic(binding.isStatic());
        }
        catch (RuntimeException e)
        {
            Log.severe(e.getLocalizedMessage(), e);
        }

        // return type: the class returned, also through pointers, references and qualifiers
        try
        {
            // Unwraps pointers, references and qualifiers in any order until some other type
            // remains. For "const Foo*" the pointer gives "const Foo", the qualifier gives Foo,
            // and Foo becomes the return type. A non-composite result such as int leaves the
            // return type unset.
            IType type = binding.getType().getReturnType();
            while (type instanceof IPointerType || type instanceof ICPPReferenceType || type instanceof IQualifierType)
                type = type instanceof IPointerType ? ((IPointerType)type).getType() : type instanceof ICPPReferenceType ? ((ICPPReferenceType)type).getType() : ((IQualifierType)type).getType();
            if (type instanceof ICompositeType)
                cppMethod.setReturnType(new CppLightWeightTypeData(((ICompositeType)type).getName(), getName((ICompositeType)type)));
        }
        catch (RuntimeException e)
        {
            Log.severe(e.getLocalizedMessage(), e);
        }

        // is virtual
        if(binding instanceof ICPPMethod)
        {
            try
            {
                cppMethod.setVirtual(((ICPPMethod)binding).isVirtual());
            }
            catch (RuntimeException e)
            {
                Log.severe(e.getLocalizedMessage(), e);
            }
        }

        // method parameters
        try
        {
            // One slot per declared parameter; an empty parameter list gives an empty array.
            IParameter[] params = binding.getParameters();
            CppLightWeightTypeData[] types = new CppLightWeightTypeData[params.length];
            // now add the parameters
            ParametersMap parametersMap = (ParametersMap)getAnalysisData();
            for (int i = 0; i < params.length; i++)
            {
                IParameter param = params[i];
                IType type = param.getType();
                CppLightWeightTypeData typeData = null;
                if(type instanceof ICompositeType)
                {
                    // Composite types share one CppLightWeightTypeData per qualified name, so two
                    // methods that both take "ns::Foo" receive the same instance.
                    String str = getName((ICompositeType)type);
                    typeData = parametersMap.get(str);
                    if(typeData == null)
                    {
                        typeData = new CppLightWeightTypeData(((ICompositeType)type).getName(), str);
                        parametersMap.put(str, typeData);
                    }
                    types[i] = typeData;
                }
                else
                {
                    // A non-composite parameter gets a new, uncached entry built from the
                    // parameter's own name.
                    types[i] = new CppLightWeightTypeData(params[i].getName());
                }
            }
            cppMethod.setParams(types);
        }
        catch (RuntimeException e)
        {
            Log.severe(e.getLocalizedMessage(), e);
        }
    }

    /**
     * Builds "scope::name": class Bar in namespace ns gives "ns::Bar"; with no scope name the
     * result is DEFAULT_DOMAIN followed by "::Bar"; an unnamed type gives the scope followed by
     * "::" and nothing after it.
     */
    private String getName(ICompositeType compositeType)
    {
        // qualified name in the form scope::name
        String name = compositeType.getName();
        if(name == null || name.startsWith(OPEN_BRACKET))
        {
            // unnamed type
            name = "";
        }
        String scopeName = DEFAULT_DOMAIN;
        // If reading the scope throws DOMException, DEFAULT_DOMAIN stays as the scope part.
        try
        {
            IScope scope = compositeType.getScope();
            if(scope != null)
            {
                IName astName = scope.getScopeName();
                if(astName != null)
                {
                    scopeName = astName.toString();
                }
            }
        }
        catch (DOMException e)
        {
            // do nothing
        }
        return new StringBuilder(scopeName.toString()).append("::").append(name).toString();
    }

    /**
     * Cache of parameter types keyed by qualified name, stored as this collector's analysis data.
     */
    private static class ParametersMap
    extends HashMap<String, CppLightWeightTypeData> implements AnalysisData
    {
        public ParametersMap(int initialCapacity)
        {
            super(initialCapacity);
        }
    }

    public AnalysisData createAnalysisData()
    {
        // Starts with capacity for 100 entries and grows as needed.
        return new ParametersMap(100);
    }


    public void tearDown()
    {
        // Clears the cache before the base teardown; a null map means no analysis data was
        // created.
        ParametersMap paramMap = (ParametersMap)getAnalysisData();
        if (paramMap != null) paramMap.clear();
        super.tearDown();
    }

    public String getCompositeDataCollectorId()
    {
        return "com.ibm.rsar.architecture.cpp.collector.TypeDataCollector";
    }

    public String getLabel()
    {
        return Messages.METHOD_DATA_COLLECTOR_LABEL;
    }

    public boolean understands(DataCollectionOptions options)
    {
        // Accepts the heavy-weight option, which isInUseHeavyWeightMode later looks for among the
        // configured options.
        return options instanceof UseHeavyWeightOption;
    }

    /**
     * is the HeavyWeight option enabled.
     */
    private boolean isInUseHeavyWeightMode()
    {
        // Becomes true at the first UseHeavyWeightOption found; an empty option set yields false.
        boolean collectAll = false;
        Set<DataCollectionOptions> options = getOptions();
        for (DataCollectionOptions dataCollectionOptions : options)
        {
            if(dataCollectionOptions instanceof UseHeavyWeightOption)
            {
                collectAll = true;
                break;
            }
        }
        return collectAll;
    }
}
