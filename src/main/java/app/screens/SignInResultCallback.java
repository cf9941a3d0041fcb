/*
 * Serves MainActivity as four callbacks: the sign-in activity result, a task failure listener, the
 * consent-update success listener and the earned-reward listener. A successful sign-in connects
 * the account, then opens either the leaderboards screen or the achievements screen. A sign-in
 * error drops both game clients and shows a dialog. Consent success either loads the ad directly
 * or shows the consent form first, and a reward writes its amount into earnedHints. requestCode
 * affects only how failures are reported.
 */
package app.screens;

import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.zendetor.wordkuku.MainActivity;
import com.zendetor.wordkuku.R;

import runtime.Checks;
import app.game.state.ChallengeViewModel;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.Executor;

public final class SignInResultCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ActivityResultCallback, OnFailureListener, OnUserEarnedRewardListener {
    public final MainActivity activity;
    /**
     * In onFailure, 2 reports every failure with a dialog. Any other value retries sign-in on a
     * SecurityException and shows a dialog otherwise.
     */
    public final int requestCode;

    public SignInResultCallback(MainActivity mainActivity, int i) {
        this.requestCode = i;
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        MainActivity mainActivity = this.activity;
        Checks.checkParameter(mainActivity, "this$0");
        // Any other result code, such as a cancelled sign-in, is ignored without a dialog.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The task holds the signed-in account, or fails when sign-in failed or the result
            // carries no intent.
            Task<GoogleSignInAccount> signInTask = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
            try {
                // getResult throws the task's ApiException, which is handled below by dropping both
                // clients and showing a dialog.
                GoogleSignInAccount account = signInTask.getResult(ApiException.class);
                Checks.checkExpression(account, "account");
                // onGoogleConnected runs before primaryClient and secondaryClient are read, so the
                // branch below sees the clients as they stand after connecting.
                mainActivity.onGoogleConnected(account);
                LeaderboardsClient primaryClient = mainActivity.primaryClient;
                // The leaderboards path needs both a client and the hasPendingSetup flag. If
                // either is missing, the achievements path is tried instead and hasPendingSetup is
                // left unchanged.
                if (primaryClient == null || !mainActivity.hasPendingSetup) {
                    AchievementsClient secondaryClient = mainActivity.secondaryClient;
                    if (secondaryClient != null) {
                        // The client's task gives the achievements screen's intent; listeners are
                        // attached only when a task comes back.
                        Task<Intent> secondaryTask = secondaryClient.getAchievementsIntent();
                        if (secondaryTask != null) {
                            // The achievements intent goes to a MainActivityIntentLauncher built
                            // with 3 (the leaderboards path uses 2). No failure listener is
                            // attached here, unlike the leaderboards path.
                            secondaryTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new SuccessCallback(1, new MainActivityIntentLauncher(mainActivity, 3)));
                        }
                    }
                } else {
                    Task<Intent> primaryTask = primaryClient.getAllLeaderboardsIntent();
                    if (primaryTask != null) {
                        SuccessCallback successCallback = new SuccessCallback(0, new MainActivityIntentLauncher(mainActivity, 2));
                        Executor executor = TaskExecutors.MAIN_THREAD;
                        primaryTask.addOnSuccessListener(executor, successCallback);
                        // A new instance with requestCode 2 reports leaderboard failures through
                        // showErrorDialog and never retries sign-in.
                        primaryTask.addOnFailureListener(executor, new SignInResultCallback(mainActivity, 2));
                    }
                    // The flag is cleared even when no task came back, so later sign-ins skip the
                    // leaderboards path until the flag is set again.
                    mainActivity.hasPendingSetup = false;
                }
            } catch (ApiException e) {
                String message = e.getMessage();
                // A null or empty exception message selects signin_other_error, and any other
                // message selects lb_exception; the message text itself is never shown.
                String string = (message == null || message.length() == 0) ? mainActivity.getString(R.string.signin_other_error) : mainActivity.getString(R.string.lb_exception);
                Log.d(MainActivity.TAG, "onDisconnected()");
                mainActivity.primaryClient = null;
                mainActivity.secondaryClient = null;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mainActivity);
                dialogBuilder.setMessage(string);
                // A null listener means OK only dismisses the dialog.
                dialogBuilder.setPositiveButton(android.R.string.ok, null);
                dialogBuilder.create().show();
            }
        }
    }

    @Override // tasks.FailureListener
    public final void onFailure(Exception e) {
        int i = this.requestCode;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 2:
                Checks.checkParameter(mainActivity, "this$0");
                Checks.checkParameter(e, "e");
                String string = mainActivity.getString(R.string.lb_exception);
                Checks.checkExpression(string, "getString(R.string.lb_exception)");
                mainActivity.showErrorDialog(e, string);
                return;
            default:
                Checks.checkParameter(mainActivity, "this$0");
                Checks.checkParameter(e, "e");
                // Only a SecurityException leads to a new sign-in attempt; any other exception
                // shows lb_exception through showErrorDialog.
                if (e instanceof SecurityException) {
                    mainActivity.launchSignIn();
                    return;
                } else {
                    String string2 = mainActivity.getString(R.string.lb_exception);
                    Checks.checkExpression(string2, "getString(R.string.lb_exception)");
                    mainActivity.showErrorDialog(e, string2);
                    return;
                }
        }
    }

    @Override // consent.ConsentInfoListener
    public final void onConsentInfoUpdateSuccess() {
        MainActivity mainActivity = this.activity;
        Checks.checkParameter(mainActivity, "this$0");
        ConsentFormErrorListener consentFormErrorListener = new ConsentFormErrorListener(mainActivity);
        // The consent state is read fresh from the platform here, not from mainActivity.adConsent,
        // which is what the dismissed handler checks.
        if (UserMessagingPlatform.getConsentInformation(mainActivity).canRequestAds()) {
            // Calling the handler with null skips the form: it logs "null: null" and loads the ad
            // only if adConsent also allows ad requests.
            consentFormErrorListener.onConsentFormDismissed(null);
            return;
        }
        // The platform shows the form only when consent is required, and the same listener then
        // logs any form error and decides whether to load the ad.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(mainActivity, consentFormErrorListener);
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        MainActivity mainActivity = this.activity;
        Checks.checkParameter(mainActivity, "this$0");
        Checks.checkParameter(rewardItem, "rewardItem");
        ChallengeViewModel challengeViewModel = mainActivity.getViewModel();
        int amount = rewardItem.getAmount();
        // The reward amount replaces earnedHints rather than being added to it; e.g. a reward of 1
        // sets it to 1.
        challengeViewModel.earnedHints.setValue(amount);
    }
}
