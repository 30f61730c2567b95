/*
 * Subclasses put a tap's work in runDeferredWork and call showAd.
 */
package cha.dan.ci.ad;

import cha.dan.ci.base.BaseFragment;

/**
 * A fragment that shows an ad before the work a tap asked for. No ad SDK is part of this build:
 * this stand-in counts the ad as closed at once, so the deferred work runs straight away.
 */
public abstract class AdFragment extends BaseFragment {

    /**
     * Runs the work at once on the caller's thread, before returning.
     */
    protected void showAd() {
        runDeferredWork();
    }

    protected abstract void runDeferredWork();
}
