/*
 * Subclasses FileProvider with no changes, keeping all behavior FileProvider defines.
 */
package com.talnoto.utility;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
