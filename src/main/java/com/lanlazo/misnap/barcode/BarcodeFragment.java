/*
 * Runs barcode capture on top of ControllerFragment. On start it takes the camera from the camera
 * manager, then builds and starts a preview controller and a scan controller around it. It hooks
 * the scan controller's capture and frame results to observers tied to this fragment, then adds
 * the camera view to the fragment's root view. A configuration change passes the new orientation
 * and a freshly computed preview mode to the preview controller, and stopping shuts down both
 * controllers.
 */
package com.lanlazo.misnap.barcode;

import android.content.res.Configuration;
import android.util.Log;
import android.view.ViewGroup;

import com.lanlazo.misnap.ControllerFragment;
import com.lanlazo.misnap.camera.CameraManager;
import com.lanlazo.misnap.camera.MiSnapCamera;

import internal.CaptureObserver;
import internal.KeyProviderA;
import internal.ScanController;
import internal.PreviewController;
import internal.FrameObserver;
import internal.ViewTypeHelper;
import internal.KeyProviderG;
import internal.AmountStringDecoder;

public class BarcodeFragment extends ControllerFragment {
    public static String logTag = AmountStringDecoder.decode("", (short) (KeyProviderA.seed() ^ 0xfffff648), (short) (KeyProviderA.seed() ^ 0xffff9c1e));

    public PreviewController previewController;
    public ScanController scanController;

    /**
     * Static hand-off that passes finished capture bytes and the timing arrays to this fragment's
     * onCaptureComplete.
     */
    public static void forwardCapture(BarcodeFragment fragment, byte[] data, int[][] timings) {
        fragment.onCaptureComplete(data, timings);
    }

    /**
     * Defaults to 2. For example, view type 1 with capture mode 3 gives 1, while view type 1 with
     * capture mode 1 stays 2, as does any other view type.
     */
    private int getPreviewMode() {
        int mode = 2;

        // View type 1 combined with capture mode 2 or 3 uses preview mode 1
        if (ViewTypeHelper.getViewType(requireActivity()) == 1 &&
                (workflowSettings.getCaptureMode() == 3 || workflowSettings.getCaptureMode() == 2)) {
            mode = 1;
        }
        return mode;
    }

    public static CameraManager getCameraManager(BarcodeFragment fragment) {
        return fragment.cameraManager;
    }

    @Override
    public void startController() {
        // Decoded once up front so the missing-camera path and the exception path report the same
        // message.
        String errMsg = AmountStringDecoder.unscramble("", (short) (KeyProviderG.seed() ^ 0xffff9440), (short) (KeyProviderG.seed() ^ 0xffffbc96));
        try {
            MiSnapCamera camera = cameraManager.getCamera();
            if (camera != null) {
                // The preview controller is created first because the scan controller takes it as
                // a constructor argument.
                previewController = new PreviewController(requireActivity(), cameraSettings, ViewTypeHelper.getViewType(requireActivity()), getPreviewMode());
                previewController.start();

                this.scanController = new ScanController(camera, previewController, cameraSettings);
                // Both observers are registered with this fragment as owner before the scan
                // controller is started.
                this.scanController.getCaptureResult().observe(this, new CaptureObserver(this));
                this.scanController.getFrameResult().observe(this, new FrameObserver(this));
                this.scanController.start();

                // Attach the camera view
                ViewGroup parent = (ViewGroup) getView();
                // The camera view is attached last, after both controllers are running.
                parent.addView(cameraManager.getCameraView());
            } else {
                // With no camera, neither controller is created here, so the fields keep whatever
                // values they already had.
                handleError(errMsg);
            }
        } catch (Exception e) {
            Log.e(logTag, e.toString());
            handleError(errMsg);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The null check covers configuration changes that arrive before startController has built
        // the preview controller.
        if (previewController != null) {
            previewController.onOrientationChanged(newConfig.orientation, getPreviewMode());
        }
    }

    @Override
    public void stopController() {
        super.stopController();

        if (previewController != null) {
            previewController.stop();
        }

        // Clearing scanController after stopping it means a repeated stopController call skips it.
        if (scanController != null) {
            scanController.stop();
            scanController = null;
        }
    }
}
