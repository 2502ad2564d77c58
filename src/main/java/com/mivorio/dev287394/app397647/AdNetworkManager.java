/*
 * Keeps one lazily created instance per banner network in static fields, shared by every
 * AdNetworkManager object, and forwards the host activity's resume, pause and destroy to each
 * instance that exists. As the AdNetworkCallback handed to networks, it advances a static fallback
 * cursor in showNextFallback to pick the next network, gives it this manager as callback and sets
 * up its part of the passed view; resetFallbackIndex rewinds the cursor. All three lifecycle
 * methods walk the networks in the same fixed order and skip any that are still null.
 */
package com.mivorio.dev287394.app397647;

import android.app.Activity;
import android.view.View;

public final class AdNetworkManager implements AdNetworkCallback {
    /**
     * Each stays null until created; in this class only leadBoltAdNetwork is ever assigned, inside
     * showNextFallback.
     */
    private static LifecycleAdNetworkA lifecycleAdNetworkA;
    private static FallbackAdNetworkB fallbackAdNetworkB;
    private static FallbackAdNetworkC fallbackAdNetworkC;
    private static StubNetworkAlpha stubNetworkAlpha;
    private static FallbackAdNetworkD fallbackAdNetworkD;
    private static LeadBoltAdNetwork leadBoltAdNetwork;
    private static FallbackAdNetworkE fallbackAdNetworkE;
    private static StubNetworkGamma stubNetworkGamma;
    private static FallbackAdNetworkF fallbackAdNetworkF;
    private static StubNetworkDelta stubNetworkDelta;
    private static FallbackAdNetworkG fallbackAdNetworkG;
    private static StubNetworkBeta stubNetworkBeta;
    private static FallbackAdNetworkH fallbackAdNetworkH;
    private static int networkIndexA = -1;
    private static int networkIndexB = -1;
    private static boolean networkFlagC = false;
    private static int networkIndexC = -1;
    private static int networkIndexD = -1;
    private static int networkIndexE = -1;
    private static int networkIndexF = -1;
    private static int networkIndexG = -1;
    private static int networkIndexH = 0;
    private static int networkIndexJ = -1;
    private static int networkIndexK = -1;
    private static int networkIndexL = -1;
    private static int networkIndexM = -1;
    private static int networkIndexN = -1;
    private static int networkIndexO = -1;
    private static int networkIndexP = -1;
    private static int networkIndexQ = -1;
    private static int networkIndexR = -1;
    private static int networkIndexS = -1;
    private static int networkIndexT = -1;
    private static int networkIndexU = -1;
    private static int networkIndexV = -1;
    private static int networkIndexW = -1;
    private static int networkIndexX = -1;
    private static int networkIndexY = -1;
    private static int networkIndexZ = -1;
    private static int currentIndex = -1;
    /**
     * Static cursor shared by all instances: starts at 0, rises by one per showNextFallback call
     * with a non-null view, and returns to 0 in resetFallbackIndex.
     */
    private static int currentFallbackIndex;
    private static final boolean testMode = false;
    private static final boolean loggingEnabled = false;
    /**
     * Evaluates to 7 whether testMode is true or false, since max(1, 7) and max(0, 7) are both 7;
     * it is the last slot the fallback search tries.
     */
    private static final int fallbackCount = Math.max(testMode ? 1 : 0, 7);

    /**
     * Only networks already created receive onResume, so calling this before any network exists
     * does nothing.
     */
    static void resumeAll(Activity activity) {
        if (lifecycleAdNetworkA != null) {
            lifecycleAdNetworkA.onResume(activity);
        }
        if (fallbackAdNetworkB != null) {
            fallbackAdNetworkB.onResume(activity);
        }
        if (fallbackAdNetworkC != null) {
            fallbackAdNetworkC.onResume(activity);
        }
        if (stubNetworkAlpha != null) {
            stubNetworkAlpha.onResume(activity);
        }
        if (fallbackAdNetworkD != null) {
            fallbackAdNetworkD.onResume(activity);
        }
        if (leadBoltAdNetwork != null) {
            leadBoltAdNetwork.onResume(activity);
        }
        if (fallbackAdNetworkE != null) {
            fallbackAdNetworkE.onResume(activity);
        }
        if (stubNetworkGamma != null) {
            stubNetworkGamma.onResume(activity);
        }
        if (fallbackAdNetworkF != null) {
            fallbackAdNetworkF.onResume(activity);
        }
        if (stubNetworkDelta != null) {
            stubNetworkDelta.onResume(activity);
        }
        if (fallbackAdNetworkG != null) {
            fallbackAdNetworkG.onResume(activity);
        }
        if (stubNetworkBeta != null) {
            stubNetworkBeta.onResume(activity);
        }
        if (fallbackAdNetworkH != null) {
            fallbackAdNetworkH.onResume(activity);
        }
    }

    static void inspect() {
    }

    static void pauseAll(Activity activity) {
        if (lifecycleAdNetworkA != null) {
            lifecycleAdNetworkA.onPause(activity);
        }
        if (fallbackAdNetworkB != null) {
            fallbackAdNetworkB.onPause(activity);
        }
        if (fallbackAdNetworkC != null) {
            fallbackAdNetworkC.onPause(activity);
        }
        if (stubNetworkAlpha != null) {
            stubNetworkAlpha.onPause(activity);
        }
        if (fallbackAdNetworkD != null) {
            fallbackAdNetworkD.onPause(activity);
        }
        if (leadBoltAdNetwork != null) {
            leadBoltAdNetwork.onPause(activity);
        }
        if (fallbackAdNetworkE != null) {
            fallbackAdNetworkE.onPause(activity);
        }
        if (stubNetworkGamma != null) {
            stubNetworkGamma.onPause(activity);
        }
        if (fallbackAdNetworkF != null) {
            fallbackAdNetworkF.onPause(activity);
        }
        if (stubNetworkDelta != null) {
            stubNetworkDelta.onPause(activity);
        }
        if (fallbackAdNetworkG != null) {
            fallbackAdNetworkG.onPause(activity);
        }
        if (stubNetworkBeta != null) {
            stubNetworkBeta.onPause(activity);
        }
        if (fallbackAdNetworkH != null) {
            fallbackAdNetworkH.onPause(activity);
        }
    }

    static void prepare() {
    }

    /**
     * The fields are left set after onDestroy, so the same instances still receive any later
     * resume and pause calls.
     */
    static void destroyAll(Activity activity) {
        if (lifecycleAdNetworkA != null) {
            lifecycleAdNetworkA.onDestroy(activity);
        }
        if (fallbackAdNetworkB != null) {
            fallbackAdNetworkB.onDestroy(activity);
        }
        if (fallbackAdNetworkC != null) {
            fallbackAdNetworkC.onDestroy(activity);
        }
        if (stubNetworkAlpha != null) {
            stubNetworkAlpha.onDestroy(activity);
        }
        if (fallbackAdNetworkD != null) {
            fallbackAdNetworkD.onDestroy(activity);
        }
        if (leadBoltAdNetwork != null) {
            leadBoltAdNetwork.onDestroy(activity);
        }
        if (fallbackAdNetworkE != null) {
            fallbackAdNetworkE.onDestroy(activity);
        }
        if (stubNetworkGamma != null) {
            stubNetworkGamma.onDestroy(activity);
        }
        if (fallbackAdNetworkF != null) {
            fallbackAdNetworkF.onDestroy(activity);
        }
        if (stubNetworkDelta != null) {
            stubNetworkDelta.onDestroy(activity);
        }
        if (fallbackAdNetworkG != null) {
            fallbackAdNetworkG.onDestroy(activity);
        }
        if (stubNetworkBeta != null) {
            stubNetworkBeta.onDestroy(activity);
        }
        if (fallbackAdNetworkH != null) {
            fallbackAdNetworkH.onDestroy(activity);
        }
    }

    @Override // com.mivorio.dev287394.app397647.AdNetworkCallback
    public final void showNextFallback(View view) {
        AdNetwork adNetwork;
        if (view != null) {
            // The cursor is advanced before the search, so each call starts one slot past the
            // previous one.
            currentFallbackIndex++;
            int i = currentFallbackIndex;
            while (true) {
                if (i > fallbackCount) {
                    adNetwork = null;
                    break;
                }
                // A slot yields the LeadBolt network only when testMode is true and i is -1;
                // otherwise i just advances. With testMode false and the cursor at 0, the cursor
                // becomes 1, i runs from 1 to 8, stops because 8 > 7, and the method returns with
                // no network.
                if (!testMode || i != -1) {
                    i++;
                    continue;
                }
                if (leadBoltAdNetwork == null) {
                    leadBoltAdNetwork = new LeadBoltAdNetwork();
                }
                adNetwork = leadBoltAdNetwork;
                break;
            }
            if (adNetwork != null) {
                // The chosen network gets this manager as its callback and is marked active before
                // its view is looked up.
                adNetwork.callback = this;
                adNetwork.active = true;
                // view is replaced by ViewUtils.findView's result for the network's layout id; a
                // null result ends the call before setUpView.
                view = ViewUtils.findView(view, adNetwork.getLayoutId());
            }
            if (adNetwork == null || view == null) {
                return;
            }
            // The boolean from setUpView is ignored.
            adNetwork.setUpView(view);
        }
    }

    @Override // com.mivorio.dev287394.app397647.AdNetworkCallback
    public final void resetFallbackIndex() {
        currentFallbackIndex = 0;
    }
}
