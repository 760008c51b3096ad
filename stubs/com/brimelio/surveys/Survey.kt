// Stand-in for the com.brimelio analytics library's Survey type, which no registry here serves.
// Surveys come from the analytics host, which is never contacted here, so none is ever made.
package com.brimelio.surveys

class Survey
