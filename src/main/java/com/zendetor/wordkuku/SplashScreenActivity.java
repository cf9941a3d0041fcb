/*
 * Starts a coroutine in the activity's lifecycle scope when the activity is created. The coroutine
 * runs SplashScreenStateLauncher with this activity; its Job is kept and cancelled in onDestroy.
 * The ChallengeViewModel comes through ViewModelLazy and is created only when it is first read.
 */
package com.zendetor.wordkuku;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Job;

import app.game.state.ChallengeViewModel;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Reflection;

import app.screens.SplashScreenStateLauncherKt;
import app.screens.ViewModelCreationExtras;
import app.screens.ViewModelStoreLambda;

public final class SplashScreenActivity extends FragmentActivity {
    /**
     * ViewModelLazy takes the class, then the store, factory and extras producers, in that order.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChallengeViewModel.class), new ViewModelStoreLambda(this, 3), new ViewModelStoreLambda(this, 2), new ViewModelCreationExtras(this, 1));
    public Job job;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SplashScreenStateLauncherKt.SplashScreenStateLauncher(this, continuation));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Job current = this.job;
        if (current != null) {
            // A null cause cancels with the default CancellationException.
            current.cancel(null);
        }
    }
}
