/*
 * Offers a single navigation action, from the review screen to the user-type choice, as an
 * ActionOnlyNavDirections that carries no arguments.
 */
package com.calsavia.socienta.presentation.auth.review_info;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calsavia.socienta.R;

public class ReviewInfoFragmentDirections {
  @NonNull
  public static NavDirections actionReviewInfoFragmentToChooseUserTypeFragment() {
    return new ActionOnlyNavDirections(R.id.action_reviewInfoFragment_to_chooseUserTypeFragment);
  }
}
