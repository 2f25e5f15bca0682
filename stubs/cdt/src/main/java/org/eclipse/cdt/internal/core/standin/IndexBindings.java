/* Stand-in for the bindings of CDT's index (IIndexBinding), which the served parser jar's empty index never returns: one object per entity across translation units. */
package org.eclipse.cdt.internal.core.standin;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.cdt.core.dom.IName;
import org.eclipse.cdt.core.dom.ast.ASTTypeUtil;
import org.eclipse.cdt.core.dom.ast.IASTName;
import org.eclipse.cdt.core.dom.ast.IBinding;
import org.eclipse.cdt.core.dom.ast.ICompositeType;
import org.eclipse.cdt.core.dom.ast.IEnumeration;
import org.eclipse.cdt.core.dom.ast.IField;
import org.eclipse.cdt.core.dom.ast.IFunction;
import org.eclipse.cdt.core.dom.ast.IProblemBinding;
import org.eclipse.cdt.core.dom.ast.IScope;
import org.eclipse.cdt.core.dom.ast.IType;
import org.eclipse.cdt.core.dom.ast.ITypedef;
import org.eclipse.cdt.core.dom.ast.IVariable;
import org.eclipse.cdt.core.dom.ast.c.ICCompositeTypeScope;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPBase;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPClassScope;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPClassType;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPNamespace;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPNamespaceScope;
import org.eclipse.cdt.core.index.IIndexBinding;

/**
 * Index bindings made from AST bindings. An entity is known by its kind and qualified name (and parameter types
 * for functions), so the class A named in two files gives the same index binding. The index binding of a
 * namespace or class is also its scope, as in CDT's index, and the bindings, scopes, types and bases its members
 * return are index bindings again.
 */
final class IndexBindings
{
	private static final Map<String, Object> CANONICAL = new ConcurrentHashMap<String, Object>();

	private IndexBindings()
	{
	}

	static void clear()
	{
		CANONICAL.clear();
	}

	/**
	 * @return the index binding for an AST binding (itself when it is one), or null for null and problem bindings
	 */
	static Object canonical(IBinding binding)
	{
		if (binding == null || binding instanceof IProblemBinding)
			return null;
		if (handlerOf(binding) instanceof BindingHandler)
			return binding;
		return CANONICAL.computeIfAbsent(key(binding), k -> create(binding));
	}

	private static InvocationHandler handlerOf(Object o)
	{
		return o != null && Proxy.isProxyClass(o.getClass()) ? Proxy.getInvocationHandler(o) : null;
	}

	/**
	 * @return the AST object behind an index binding or wrapper, or the argument itself
	 */
	static Object unwrap(Object o)
	{
		InvocationHandler h = handlerOf(o);
		if (h instanceof BindingHandler)
			return ((BindingHandler) h).target;
		if (h instanceof ForwardHandler)
			return ((ForwardHandler) h).target;
		return o;
	}

	private static String key(IBinding b)
	{
		String kind = b instanceof ICPPNamespace ? "namespace" : b instanceof ICompositeType ? "type" //$NON-NLS-1$ //$NON-NLS-2$
				: b instanceof IEnumeration ? "enum" : b instanceof ITypedef ? "typedef" : b instanceof IField ? "field" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						: b instanceof IFunction ? "function" : b instanceof IVariable ? "variable" : b.getClass().getSimpleName(); //$NON-NLS-1$ //$NON-NLS-2$
		StringBuilder key = new StringBuilder(kind).append(' ').append(qualifiedName(b));
		if (b instanceof IFunction)
		{
			key.append('(');
			for (IType t : ((IFunction) b).getType().getParameterTypes())
				key.append(ASTTypeUtil.getType(t)).append(',');
			key.append(')');
		}
		return key.toString();
	}

	private static String qualifiedName(IBinding b)
	{
		String name = b.getName();
		if (name == null || name.isEmpty() || name.startsWith("{")) //$NON-NLS-1$
			name = "{anonymous@" + System.identityHashCode(b) + "}"; //$NON-NLS-1$ //$NON-NLS-2$
		IBinding owner = b.getOwner();
		return owner == null ? name : qualifiedName(owner) + "::" + name; //$NON-NLS-1$
	}

	private static String[] qualifiedSegments(IBinding b)
	{
		List<String> segments = new ArrayList<String>();
		for (IBinding o = b; o != null; o = o.getOwner())
			segments.add(0, o.getName());
		return segments.toArray(new String[segments.size()]);
	}

	/**
	 * @return the scope that a namespace or class binding also stands for, or null
	 */
	private static IScope scopeOf(IBinding b)
	{
		try
		{
			if (b instanceof ICPPNamespace)
				return ((ICPPNamespace) b).getNamespaceScope();
			if (b instanceof ICompositeType)
				return ((ICompositeType) b).getCompositeScope();
		}
		catch (RuntimeException e)
		{
			// no scope
		}
		return null;
	}

	private static Object create(IBinding binding)
	{
		BindingHandler handler = new BindingHandler(binding, scopeOf(binding));
		Set<Class<?>> types = new LinkedHashSet<Class<?>>(apiInterfaces(binding.getClass()));
		types.add(IIndexBinding.class);
		Object proxy = newProxy(types, handler);
		if (handler.scope != null)
		{
			// add the scope's interfaces, most specific first, leaving out one whose members clash
			Deque<Class<?>> queue = new ArrayDeque<Class<?>>(apiInterfaces(handler.scope.getClass()));
			while (!queue.isEmpty())
			{
				Class<?> c = queue.poll();
				if (types.contains(c))
					continue;
				types.add(c);
				try
				{
					proxy = newProxy(types, handler);
				}
				catch (IllegalArgumentException clash)
				{
					types.remove(c);
				}
			}
		}
		return proxy;
	}

	private static Object newProxy(Set<Class<?>> types, InvocationHandler handler)
	{
		return Proxy.newProxyInstance(IndexBindings.class.getClassLoader(), types.toArray(new Class<?>[types.size()]), handler);
	}

	/**
	 * @return the public CDT API interfaces a class implements (not the internal ones)
	 */
	private static List<Class<?>> apiInterfaces(Class<?> c)
	{
		Set<Class<?>> all = new LinkedHashSet<Class<?>>();
		for (Class<?> k = c; k != null; k = k.getSuperclass())
			collect(k.getInterfaces(), all);
		List<Class<?>> api = new ArrayList<Class<?>>();
		for (Class<?> i : all)
			if (java.lang.reflect.Modifier.isPublic(i.getModifiers()) && i.getName().startsWith("org.eclipse.cdt.core.")) //$NON-NLS-1$
				api.add(i);
		return api;
	}

	private static void collect(Class<?>[] interfaces, Set<Class<?>> all)
	{
		for (Class<?> i : interfaces)
			if (all.add(i))
				collect(i.getInterfaces(), all);
	}

	private static Object[] unwrapAll(Object[] args)
	{
		if (args == null)
			return null;
		Object[] plain = args.clone();
		for (int i = 0; i < plain.length; i++)
			plain[i] = unwrap(plain[i]);
		return plain;
	}

	/**
	 * @return a result of an AST object in index terms: bindings and the scopes of namespaces and classes as index
	 *         bindings, other types and bases as wrappers that do the same with their results
	 */
	static Object wrap(Object r, Class<?> expected)
	{
		if (r == null || handlerOf(r) != null)
			return r;
		Object w = r;
		if (r instanceof IBinding)
			w = canonical((IBinding) r);
		else if (r instanceof IScope)
			w = canonical(bindingOfScope((IScope) r));
		else if (r instanceof IType || r instanceof ICPPBase)
			w = forward(r);
		else if (r.getClass().isArray() && !r.getClass().getComponentType().isPrimitive())
		{
			int n = Array.getLength(r);
			Object array = Array.newInstance(r.getClass().getComponentType(), n);
			for (int i = 0; i < n; i++)
				Array.set(array, i, wrap(Array.get(r, i), r.getClass().getComponentType()));
			return array;
		}
		return w != null && expected.isInstance(w) ? w : r;
	}

	private static IBinding bindingOfScope(IScope scope)
	{
		if (scope instanceof ICPPClassScope)
			return ((ICPPClassScope) scope).getClassType();
		if (scope instanceof ICCompositeTypeScope)
			return ((ICCompositeTypeScope) scope).getCompositeType();
		if (scope instanceof ICPPNamespaceScope)
		{
			IName name = scope.getScopeName();
			return name instanceof IASTName ? ((IASTName) name).resolveBinding() : null;
		}
		return null;
	}

	private static Object forward(Object target)
	{
		List<Class<?>> types = apiInterfaces(target.getClass());
		if (types.isEmpty())
			return target;
		try
		{
			return Proxy.newProxyInstance(IndexBindings.class.getClassLoader(), types.toArray(new Class<?>[types.size()]), new ForwardHandler(target));
		}
		catch (IllegalArgumentException clash)
		{
			return target;
		}
	}

	private static Object call(Object target, Method method, Object[] args) throws Throwable
	{
		try
		{
			return wrap(method.invoke(target, unwrapAll(args)), method.getReturnType());
		}
		catch (InvocationTargetException e)
		{
			throw e.getCause();
		}
	}

	/** An index binding: the first AST binding seen for the entity, and its scope. */
	private static final class BindingHandler implements InvocationHandler
	{
		final IBinding target;
		final IScope scope;

		BindingHandler(IBinding target, IScope scope)
		{
			this.target = target;
			this.scope = scope;
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
		{
			String name = method.getName();
			int n = args == null ? 0 : args.length;
			if ("equals".equals(name) && n == 1) //$NON-NLS-1$
				return args[0] instanceof IBinding && canonical((IBinding) args[0]) == proxy;
			if ("hashCode".equals(name) && n == 0) //$NON-NLS-1$
				return System.identityHashCode(proxy);
			if ("toString".equals(name) && n == 0) //$NON-NLS-1$
				return target.toString();
			if ("isSameType".equals(name) && n == 1 && args[0] instanceof IBinding) //$NON-NLS-1$
				return canonical((IBinding) args[0]) == proxy;
			if ("getQualifiedName".equals(name) && n == 0 && method.getDeclaringClass() == IIndexBinding.class) //$NON-NLS-1$
				return qualifiedSegments(target);
			// Always false, and getLocalToFile always null, so a static function or variable is
			// not reported as local to its file as in CDT's index.
			if ("isFileLocal".equals(name) && n == 0) //$NON-NLS-1$
				return Boolean.FALSE;
			if ("getLocalToFile".equals(name) && n == 0) //$NON-NLS-1$
				return null;
			if ("getOwner".equals(name) && n == 0) //$NON-NLS-1$
				return canonical(target.getOwner());
			if (method.getDeclaringClass().isInstance(target))
				return call(target, method, args);
			if (scope != null && method.getDeclaringClass().isInstance(scope))
				return call(scope, method, args);
			if (method.isDefault())
				return InvocationHandler.invokeDefault(proxy, method, args);
			throw new UnsupportedOperationException(method.getDeclaringClass().getName() + "." + name //$NON-NLS-1$
					+ " is not provided by the CDT index stand-in"); //$NON-NLS-1$
		}
	}

	/** A type or base that is not a binding, answering in index terms. */
	private static final class ForwardHandler implements InvocationHandler
	{
		final Object target;

		ForwardHandler(Object target)
		{
			this.target = target;
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
		{
			String name = method.getName();
			int n = args == null ? 0 : args.length;
			if ("equals".equals(name) && n == 1) //$NON-NLS-1$
				return target.equals(unwrap(args[0]));
			if ("hashCode".equals(name) && n == 0) //$NON-NLS-1$
				return target.hashCode();
			if ("toString".equals(name) && n == 0) //$NON-NLS-1$
				return target.toString();
			return call(target, method, args);
		}
	}
}
