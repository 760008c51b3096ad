/*
 * Holds WorkPermitViewModel's fully qualified class name in a public, static, non-final string.
 */
package com.calsavia.socienta.presentation.home.work_permit;

public final class WorkPermitViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel";
}
