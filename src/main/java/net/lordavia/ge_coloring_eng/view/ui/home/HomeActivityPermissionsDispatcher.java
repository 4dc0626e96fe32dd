/*
 * Routes HomeActivity's phone-state permission check. If granted, initializeUUID runs directly.
 * Otherwise the activity shows a rationale or the system request, whose answer returns through
 * onRequestPermissionsResult under request code 0.
 */
package net.lordavia.ge_coloring_eng.view.ui.home;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class HomeActivityPermissionsDispatcher {

    private static final int REQUEST_INITIALIZEUUID = 0;

    private static final String[] PERMISSION_INITIALIZEUUID = new String[] {Manifest.permission.READ_PHONE_STATE};


    private HomeActivityPermissionsDispatcher() { }

    /**
     * When the rationale is shown, no system request is made until the user answers it.
     */
    static void initializeUUIDWithPermissionCheck(HomeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITIALIZEUUID)) {
            target.initializeUUID();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITIALIZEUUID)) {
                target.showRationale(new HomeActivityInitializeUUIDPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_INITIALIZEUUID, REQUEST_INITIALIZEUUID);
            }
        }
    }

    static void onRequestPermissionsResult(HomeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_INITIALIZEUUID:
                // A grant calls initializeUUID; a refusal or an empty result array calls
                // permissionDenied.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.initializeUUID();
                } else {
                    target.permissionDenied();
                }
                break;
            default:
                break;
        }
    }

    private static final class HomeActivityInitializeUUIDPermissionRequest implements PermissionRequest {
        /**
         * The weak reference keeps a pending rationale from holding the activity. Once it is
         * collected, proceed and cancel do nothing.
         */
        private final WeakReference<HomeActivity> weakTarget;

        private HomeActivityInitializeUUIDPermissionRequest(HomeActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            HomeActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_INITIALIZEUUID, REQUEST_INITIALIZEUUID);
        }

        @Override
        public void cancel() {
            HomeActivity target = weakTarget.get();
            if (target == null) return;
            target.permissionDenied();
        }
    }
}
