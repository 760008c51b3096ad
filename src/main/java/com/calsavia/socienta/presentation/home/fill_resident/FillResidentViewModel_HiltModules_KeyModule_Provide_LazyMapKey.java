/*
 * Stores the same FillResidentViewModel class name as the binds-key holder, in a public, non-final
 * static field.
 */
package com.calsavia.socienta.presentation.home.fill_resident;

public final class FillResidentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.fill_resident.FillResidentViewModel";
}
