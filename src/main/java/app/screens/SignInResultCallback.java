package app.screens;

import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.f4_2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.r3_2;
import com.zendetor.wordkuku.MainActivity;
import com.zendetor.wordkuku.R;

import alert.DialogParams;
import api.ApiClient;
import api.ApiFailure;
import apicall.ApiCallBuilder;
import apierrors.ApiErrors;
import callbacks.FormErrorCallback;
import consent.ConsentInfoListener;
import consentimpl.ConsentComponent;
import consentimpl.ConsentError;
import consentimpl.ConsentFormLoader;
import consentimpl.ConsentFormSource;
import consentimpl.ConsentState;
import consentimpl.FormLoaderTask;
import consentimpl.FormRequest;
import consentimpl.MainExecutor;
import consentimpl.TaskProvider;
import consentimpl.ThreadChecks;
import dialogs.DialogBuilder;
import runtime.Checks;
import signinhelper.SignInHelper;
import signinlog.SignInLog;
import signinresult.SignInResult;
import tasks.FailureListener;
import tasks.PendingTask;
import tasks.TaskRunners;
import app.game.state.ChallengeViewModel;

/**
 * One callback type for several MainActivity events. requestCode picks the branch in onFailure
 * only.
 */
public final class SignInResultCallback implements ConsentInfoListener, ActivityResultCallback, FailureListener, OnUserEarnedRewardListener {
    public final MainActivity activity;
    public final int requestCode;

    public SignInResultCallback(MainActivity mainActivity, int i) {
        this.requestCode = i;
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        SignInResult signInResult;
        ActivityResult result = (ActivityResult) obj;
        MainActivity mainActivity = this.activity;
        Checks.checkParameter(mainActivity, "this$0");
        // Nothing happens for any other value, so a cancelled result is silently ignored.
        if (result.x == -1) {
            Intent data = mainActivity.getIntent();
            SignInLog signInLog = SignInHelper.log;
            Status status = Status.E;
            // With no intent, the result carries the default failure status and no account.
            if (data == null) {
                signInResult = new SignInResult(null, status);
            } else {
                Status status2 = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (googleSignInAccount != null) {
                    signInResult = new SignInResult(googleSignInAccount, Status.C);
                } else {
                    // If the intent has neither an account nor a status, the default failure
                    // status is used instead.
                    if (status2 == null) {
                        status2 = status;
                    }
                    signInResult = new SignInResult(null, status2);
                }
            }
            Status status3 = signInResult.status;
            // a non-positive status code counts as success
            PendingTask signInTask = status3.y > 0 || signInResult.account == null ? r3_2.m(ApiErrors.fromStatus(status3)) : r3_2.n(signInResult.account);
            try {
                // getResult may throw ApiFailure, which is handled below by dropping both clients
                // and showing a dialog.
                GoogleSignInAccount account = (GoogleSignInAccount) signInTask.getResult(ApiFailure.class);
                Checks.checkExpression(account, "account");
                mainActivity.onGoogleConnected(account);
                ApiClient primaryClient = mainActivity.primaryClient;
                // The primary request runs only while hasPendingSetup is set. Otherwise the
                // secondary client is tried, and a null secondary means no request at all.
                if (primaryClient == null || !mainActivity.hasPendingSetup) {
                    ApiClient secondaryClient = mainActivity.secondaryClient;
                    if (secondaryClient != null) {
                        ApiCallBuilder callBuilder = new ApiCallBuilder();
                        callBuilder.features = com.google.android.gms.internal.ads.l_2.K;
                        callBuilder.methodKey = 6601;
                        // Each doRequest can return null, so listeners are attached only when it
                        // gives back a task.
                        PendingTask secondaryTask = secondaryClient.doRequest(0, callBuilder.build());
                        if (secondaryTask != null) {
                            secondaryTask.addOnSuccessListener(TaskRunners.MAIN, new SuccessCallback(1, new MainActivityIntentLauncher(mainActivity, 3)));
                        }
                    }
                } else {
                    ApiCallBuilder callBuilder2 = new ApiCallBuilder();
                    callBuilder2.features = com.google.android.gms.internal.measurement.g0_2.z;
                    callBuilder2.methodKey = 6630;
                    PendingTask primaryTask = primaryClient.doRequest(0, callBuilder2.build());
                    if (primaryTask != null) {
                        SuccessCallback successCallback = new SuccessCallback(0, new MainActivityIntentLauncher(mainActivity, 2));
                        MainExecutor executor = TaskRunners.MAIN;
                        primaryTask.addOnSuccessListener(executor, successCallback);
                        // Code 2 makes any failure show the lb_exception dialog rather than
                        // relaunch sign-in.
                        primaryTask.addOnFailureListener(executor, new SignInResultCallback(mainActivity, 2));
                    }
                    // Cleared even when no task came back, so the primary request isn't tried
                    // again on a later sign-in.
                    mainActivity.hasPendingSetup = false;
                }
            } catch (ApiFailure e) {
                String message = e.getMessage();
                // A null or empty message shows signin_other_error; any other message shows
                // lb_exception.
                String string = (message == null || message.length() == 0) ? mainActivity.getString(R.string.signin_other_error) : mainActivity.getString(R.string.lb_exception);
                Log.d(MainActivity.TAG, "onDisconnected()");
                // Both clients are dropped so later code treats the activity as disconnected.
                mainActivity.primaryClient = null;
                mainActivity.secondaryClient = null;
                DialogBuilder dialogBuilder = new DialogBuilder(mainActivity);
                dialogBuilder.setMessage(string);
                DialogParams dialogParams = (DialogParams) dialogBuilder.params;
                dialogParams.positiveButtonText = dialogParams.context.getText(android.R.string.ok);
                ((DialogParams) dialogBuilder.params).positiveButtonListener = null;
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
                // Any code other than 2 treats a SecurityException as a reason to sign in again
                // instead of reporting it.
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
    public final void onConsentInfoUpdated() {
        MainActivity mainActivity = this.activity;
        Checks.checkParameter(mainActivity, "this$0");
        ConsentFormErrorListener consentFormErrorListener = new ConsentFormErrorListener(mainActivity);
        // When ads may already be requested, no form is loaded and the dismissal handler runs
        // right away with no error.
        if (((ConsentState) ConsentComponent.from(mainActivity).consentStateProvider.get()).canRequestAds()) {
            consentFormErrorListener.onConsentFormDismissed(null);
            return;
        }
        ConsentFormLoader formLoader = (ConsentFormLoader) ConsentComponent.from(mainActivity).formLoaderProvider.get();
        // Both the form request and the loader must be touched on the main thread.
        ThreadChecks.checkMainThread();
        FormRequest formRequest = new FormRequest(mainActivity, consentFormErrorListener);
        FormErrorCallback errorCallback = new FormErrorCallback(24, consentFormErrorListener);
        formLoader.getClass();
        ThreadChecks.checkMainThread();
        ConsentFormSource formSource = (ConsentFormSource) formLoader.cachedSource.get();
        // With no cached form source the error callback gets code 3 and nothing loads.
        if (formSource == null) {
            errorCallback.onError(new ConsentError(3, "No available form can be built.").toFormError());
            return;
        }
        FormRequest pendingRequest = (FormRequest) formLoader.requestProvider.get();
        pendingRequest.source = formSource;
        f4_2 loaderFactory = new f4_2((ConsentComponent) pendingRequest.component, formSource);
        ((FormLoaderTask) ((TaskProvider) loaderFactory.B).get()).load(formRequest, errorCallback);
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        MainActivity mainActivity = this.activity;
        Checks.checkParameter(mainActivity, "this$0");
        Checks.checkParameter(rewardItem, "rewardItem");
        ChallengeViewModel challengeViewModel = (ChallengeViewModel) mainActivity.viewModel.getValue();
        // The amount is handed on through earnedHints, which GamePlayObserver adds to the hint
        // counter.
        int amount = rewardItem.getAmount();
        challengeViewModel.earnedHints.setValue(amount);
    }
}
