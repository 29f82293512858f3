/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.drarerel.drarerel.di;

class ComponentMarker {
	
}
