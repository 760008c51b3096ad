/*
 * Declares one method that receives a ReportTicketFragment for dependency injection.
 */
package com.calsavia.socienta.presentation.auth.report_ticket;

public interface ReportTicketFragment_GeneratedInjector {
  void injectReportTicketFragment(ReportTicketFragment reportTicketFragment);
}
