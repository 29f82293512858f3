/*
 * Generic source of a component, where get returns an instance of type C.
 */
package com.drarerel.drarerel.di.provider;

public interface ComponentProvider<C> {
  C get();
}
