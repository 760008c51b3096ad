/*
 * Supplies the navigation actions that leave the landlord documents screen, one to individual info
 * and one to review info. Each is a fixed R.id action wrapped in an ActionOnlyNavDirections that
 * carries no arguments.
 */
package com.calsavia.socienta.presentation.auth.fill_landlord_docs;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calsavia.socienta.R;

public class FillLandlordDocsFragmentDirections {
  @NonNull
  public static NavDirections actionFillLandlordDocsFragmentToFillIndividualInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_fillLandlordDocsFragment_to_fillIndividualInfoFragment);
  }

  @NonNull
  public static NavDirections actionFillLandlordDocsFragmentToReviewInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_fillLandlordDocsFragment_to_reviewInfoFragment);
  }
}
