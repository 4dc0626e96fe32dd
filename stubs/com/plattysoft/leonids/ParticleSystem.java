/*
 * Stand-in for the Leonids particle library, which no registry here serves. A particle renderer is
 * not rebuilt: this one takes the calls of the "new sketch" effect and draws nothing.
 */
package com.plattysoft.leonids;

import android.app.Activity;
import android.view.View;

public class ParticleSystem {

    public ParticleSystem(Activity activity, int maxParticles, int drawableRedId, long timeToLive) {
    }

    public ParticleSystem setFadeOut(long milliseconds) {
        return this;
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        return this;
    }

    public void emit(View emitter, int particlesPerSecond, int emittingTime) {
    }
}
