package com.calsavia.socienta;

/**
 * The singleton component implements this to fill Socienta's injected fields.
 */
public interface Socienta_GeneratedInjector {
  void injectSocienta(Socienta socienta);
}
