/* Stand-in support for CDT's workspace model and index, which the served parser jar cannot run: turns a plain object into an implementation of a CDT interface. */
package org.eclipse.cdt.internal.core.standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Implements a CDT interface by an object that has public methods of the same names and parameters (only the
 * members the analysis calls). A member the object lacks goes to the fallback, when one is given, or else throws
 * UnsupportedOperationException naming the member.
 */
public final class Facade implements InvocationHandler
{
	private final Object impl;
	private final Object fallback;

	private Facade(Object impl, Object fallback)
	{
		this.impl = impl;
		this.fallback = fallback;
	}

	/**
	 * @return an implementation of type whose members are those of impl
	 */
	public static <T> T of(Class<T> type, Object impl)
	{
		return of(type, impl, null);
	}

	/**
	 * @return an implementation of type whose members are those of impl, or else of fallback
	 */
	public static <T> T of(Class<T> type, Object impl, Object fallback)
	{
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new Facade(impl, fallback)));
	}

	/**
	 * @return the object behind a facade, or the argument itself
	 */
	public static Object implOf(Object o)
	{
		if (o != null && Proxy.isProxyClass(o.getClass()) && Proxy.getInvocationHandler(o) instanceof Facade)
			return ((Facade) Proxy.getInvocationHandler(o)).impl;
		return o;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
	{
		if (method.getDeclaringClass() == Object.class)
		{
			switch (method.getName())
			{
				case "equals": //$NON-NLS-1$
					return impl.equals(implOf(args[0]));
				case "hashCode": //$NON-NLS-1$
					return impl.hashCode();
				default:
					return impl.toString();
			}
		}
		try
		{
			Method own = find(impl, method);
			if (own != null)
				return own.invoke(impl, args);
			if (fallback != null && method.getDeclaringClass().isInstance(fallback))
				return method.invoke(fallback, args);
			if (method.isDefault())
				return InvocationHandler.invokeDefault(proxy, method, args);
		}
		catch (InvocationTargetException e)
		{
			throw e.getCause();
		}
		throw new UnsupportedOperationException(method.getDeclaringClass().getName() + "." + method.getName() //$NON-NLS-1$
				+ " is not provided by the CDT stand-in"); //$NON-NLS-1$
	}

	private static Method find(Object target, Method method)
	{
		try
		{
			return target.getClass().getMethod(method.getName(), method.getParameterTypes());
		}
		catch (NoSuchMethodException e)
		{
			return null;
		}
	}
}
