// Stand-in for the resource class of the com.lannotix.fortpaymentsdk SDK, which no registry here
// serves. Its Stc*Directions name these navigation actions; the app's resources define them, so the
// ids are the app's own.
package com.lannotix.fortpaymentsdk;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int action_repeatStcFragment_to_stcGenerateOtpFragment =
                com.calsavia.socienta.R.id.action_repeatStcFragment_to_stcGenerateOtpFragment;
        public static final int action_repeatStcFragment_to_stcPayFragment =
                com.calsavia.socienta.R.id.action_repeatStcFragment_to_stcPayFragment;
        public static final int action_stcGenerateOtpFragment_to_stcPayFragment =
                com.calsavia.socienta.R.id.action_stcGenerateOtpFragment_to_stcPayFragment;
    }
}
