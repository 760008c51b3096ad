/*
 * Declares one method that receives a MyPdfFragment for dependency injection.
 */
package com.calsavia.socienta.presentation.home;

public interface MyPdfFragment_GeneratedInjector {
  void injectMyPdfFragment(MyPdfFragment myPdfFragment);
}
