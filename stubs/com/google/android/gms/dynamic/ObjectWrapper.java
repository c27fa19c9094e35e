// Stand-in for Play services' ObjectWrapper: holds an object behind IObjectWrapper, in process.
package com.google.android.gms.dynamic;

public final class ObjectWrapper implements IObjectWrapper {
	private final Object wrapped;

	private ObjectWrapper(final Object wrapped) {
		this.wrapped = wrapped;
	}

	public static IObjectWrapper wrap(final Object object) {
		return new ObjectWrapper(object);
	}

	public static Object unwrap(final IObjectWrapper wrapper) {
		return ((ObjectWrapper) wrapper).wrapped;
	}
}
