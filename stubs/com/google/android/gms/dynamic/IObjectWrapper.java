// Stand-in for Play services' IObjectWrapper binder interface (an object passed through a binder).
package com.google.android.gms.dynamic;

public interface IObjectWrapper {
}
