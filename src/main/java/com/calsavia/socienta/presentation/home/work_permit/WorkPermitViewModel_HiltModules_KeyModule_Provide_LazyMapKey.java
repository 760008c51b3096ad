/*
 * Keeps WorkPermitViewModel's fully qualified class name as text, which must track its package and
 * name.
 */
package com.calsavia.socienta.presentation.home.work_permit;

public final class WorkPermitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel";
}
