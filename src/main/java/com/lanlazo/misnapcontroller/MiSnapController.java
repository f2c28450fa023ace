/*
 * Receives preview and picture frames through FrameListener and submits each to the executor as a
 * PreviewTask or PictureTask. Frames reach the private handleFrame only through the static
 * dispatchFrame. handleFrame rotates and records the analysis, decides whether capture is
 * finished, and on success logs the state, stops the analyzer, posts the processed image with its
 * metadata to the result stream and shuts the executor down. The volatile flags captureComplete
 * and acceptingFrames decide which incoming frames are still submitted, and stop() performs the
 * same teardown from outside.
 */
package com.lanlazo.misnapcontroller;

import android.content.Context;
import android.util.Log;

import com.lanlazo.misnap.analyzer.MiSnapAnalyzer;
import com.lanlazo.misnap.documents.BaseDocument;
import com.lanlazo.misnap.documents.BasicMrz;
import com.lanlazo.misnap.documents.ExtendedMrz;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONObject;

import support.AnalysisResult;
import support.CaptureConfig;
import support.CaptureResult;
import support.CodePointCodec;
import support.CodePointIterator;
import support.ControllerCallback;
import support.DefaultStringDecoder;
import support.DocumentConfig;
import support.DocumentDetection;
import support.EventLog;
import support.FrameListener;
import support.FrameStatistics;
import support.ImageUtils;
import support.KeyBank;
import support.KeyProviderA;
import support.KeyProviderC;
import support.KeyProviderD;
import support.KeyProviderF;
import support.KeyTable;
import support.MutableResultStream;
import support.OrientationUtils;
import support.PictureTask;
import support.PreviewTask;
import support.ResultRotator;
import support.ResultStream;
import support.StringDecoder;

/**
 * Receives camera frames, hands them to background tasks for analysis and publishes the captured image.
 */
public class MiSnapController implements FrameListener {
    // **************************************************
    //
    // Class Fields
    //
    // **************************************************

    public static String logTag = StringDecoder.decode("", (short) (KeyProviderC.key() ^ 0xffffd388));

    public static long DEFAULT_TIMEOUT_MS = 1000;

    // **************************************************
    //
    // Member Fields
    //
    // **************************************************
    public WeakReference<Context> contextRef;
    public DocumentConfig documentConfig;
    public CaptureConfig captureConfig;

    public ControllerCallback listener;

    /**
     * Consumers read this through getResults(); each successful capture posts one CaptureResult to
     * it.
     */
    public MutableResultStream<CaptureResult> resultQueue;

    /**
     * The default single-thread executor runs frame tasks one at a time, in the order they were
     * submitted.
     */
    public ExecutorService executor;

    public MiSnapAnalyzer analyzer;
    /**
     * In the shown code this field is read and written only through the static getLastFrameTime
     * and setLastFrameTime accessors.
     */
    public long           lastFrameTime    = 0;
    /**
     * Volatile so that a write made on one thread is seen by the thread delivering frames.
     * captureComplete blocks only preview frames, while acceptingFrames blocks both kinds.
     */
    public volatile boolean captureComplete  = false;
    public volatile boolean acceptingFrames  = true;


    /**
     * Both configs are parsed from the same profile JSON. The context is held through a
     * WeakReference, so the controller does not keep it alive.
     */
    public MiSnapController(Context context, ControllerCallback misnapUxCallback, MiSnapAnalyzer analyzer, JSONObject profileSettings) {
        resultQueue = new MutableResultStream<>();
        contextRef = new WeakReference<>(context);
        listener = misnapUxCallback;
        this.analyzer = analyzer;
        this.documentConfig = new DocumentConfig(profileSettings);
        this.captureConfig = new CaptureConfig(profileSettings);
        executor = Executors.newSingleThreadExecutor();
    }
    
    /**
     * Delegates to the first constructor, then replaces the executor that constructor created with
     * customExecutor.
     */
    public MiSnapController(Context context, ControllerCallback misnapUxCallback, MiSnapAnalyzer analyzer, JSONObject profileSettings, ExecutorService customExecutor){
        this(context, misnapUxCallback, analyzer, profileSettings);
        this.executor = customExecutor;
    }

    // **************************************************
    //
    // Static Accessors
    //
    // **************************************************

    public static MiSnapAnalyzer getAnalyzer(MiSnapController controller) {
        return controller.analyzer;
    }

    public static DocumentConfig getDocumentConfig(MiSnapController controller) {
        return controller.documentConfig;
    }

    public static WeakReference getContextRef(MiSnapController controller) {
        return controller.contextRef;
    }

    public static long getLastFrameTime(MiSnapController controller) {
        return controller.lastFrameTime;
    }

    /**
     * The only route into the private handleFrame; every argument is passed through unchanged.
     */
    public static void dispatchFrame(MiSnapController controller, boolean manualCapture, AnalysisResult analysis,
            int frameWidth, int frameHeight, int errorCode, byte[] imageData, int orientation,
            int imageWidth, int imageHeight, boolean flipped) {
        controller.handleFrame(manualCapture, analysis, frameWidth, frameHeight, errorCode, imageData, orientation,
                imageWidth, imageHeight, flipped);
    }

    /**
     * Returns the stored value so callers can use the assignment inside an expression.
     */
    public static long setLastFrameTime(MiSnapController controller, long time) {
        controller.lastFrameTime = time;
        return time;
    }

    public static boolean setCaptureComplete(MiSnapController controller, boolean complete) {
        controller.captureComplete = complete;
        return complete;
    }

    // **************************************************
    //
    // Public Methods
    //
    // **************************************************

    /**
     * Stops the analyzer and the processing of further frames.
     */
    public void stop() {
        // Reading the field into a local makes the null check and the call use the same reference.
        MiSnapAnalyzer analyzer = this.analyzer;
        if (null != analyzer) {
            analyzer.jMB();
        }
        // The flag is cleared before shutdownNow, so frames arriving during teardown return early
        // instead of being submitted and rejected.
        acceptingFrames = false;
        // shutdownNow tries to interrupt the running task and discards any queued ones.
        executor.shutdownNow();
    }

    public ResultStream<CaptureResult> getResults() {
        return resultQueue;
    }

    // **************************************************
    //
    // Frame Handling Methods
    //
    // **************************************************

    private void showMessage(int errorCode)
    {
        // This default is the message logged whenever errorCode is not 1, 8 or 9.
        String message = StringDecoder.unmask("", (short) (KeyBank.key() ^ 0xffffab4d));
        switch (errorCode) {
            case 1: {
                short key = (short) (KeyBank.key() ^ 0xfffff7e5);
                int[] values = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int index = 0;
                while (it.hasNext()) {
                    int codePoint = it.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // The carry loop doubles key and offset adds key once more, so each character
                    // is lowered by 3*key + index; for key 2 at index 1 that is 7.
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int offset = sum + key;
                    values[index] = codec.fromValue(value - ((offset & index) + (offset | index)));
                    index++;
                }
                message = new String(values, 0, index);
                break;
            }
            case 8:
                message = DefaultStringDecoder.decode("", (short) (KeyProviderF.key() ^ 0xffffb64c));
                break;

            case 9: {
                short key = (short) (KeyProviderA.key() ^ 0xffff8cd1);
                int[] values = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int index = 0;
                while (it.hasNext()) {
                    int codePoint = it.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.KEYS;
                    short tableKey = table[index % table.length];
                    // sum becomes 2*key + index. XOR with the table entry, which cycles by index,
                    // gives the amount added to each character.
                    int sum = key + key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    values[index] = codec.fromValue((tableKey ^ sum) + value);
                    index++;
                }
                message = new String(values, 0, index);
                break;
            }
            default:
                break;
        }
        // Exactly one entry is logged per call, whichever branch ran.
        EventLog.getInstance().add(message);
    }


    /**
     * Logs a message chosen by finalState, then the errorCode message from showMessage, so each
     * call adds two EventLog entries. handleFrame passes manualCapture as finalState.
     */
    public void notifyState(boolean finalState, int errorCode)
    {
        if (finalState) {
            EventLog eventLog = EventLog.getInstance();
            short key = (short) (KeyProviderC.key() ^ 0xffff9335);
            int[] values = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int index = 0;
            while (it.hasNext()) {
                int codePoint = it.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // doubled is 2*key, so each character is lowered by 2*key + index.
                int doubled = (key & key) + (key | key);
                values[index] = codec.fromValue(value - ((doubled & index) + (doubled | index)));
                // (index & 1) + (index | 1) equals index + 1.
                index = (index & 1) + (index | 1);
            }
            eventLog.add(new String(values, 0, index));
        }
        else {
            EventLog eventLog = EventLog.getInstance();
            short key = (short) (KeyProviderD.key() ^ 0x3aa);
            int[] values = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int index = 0;
            while (it.hasNext()) {
                int codePoint = it.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Each character is raised by key XOR index, using the identity that (a & b) + (a
                // | b) equals a + b.
                int mask = key ^ index;
                values[index] = codec.fromValue((mask & value) + (mask | value));
                index = (index & 1) + (index | 1);
            }
            eventLog.add(new String(values, 0, index));
        }
        showMessage(errorCode);
    }

    private void handleFrame(boolean manualCapture, AnalysisResult analysis, int frameWidth, int frameHeight,
            int errorCode, byte[] imageData, int orientation, int imageWidth, int imageHeight, boolean flipped) {
        // Error codes 1 and 9 are treated as a rotated type by computeRotation; the same codes
        // select dedicated messages in showMessage.
        boolean rotatedType = 1 == errorCode || 9 == errorCode;
        int rotation = ImageUtils.computeRotation(OrientationUtils.toDegrees(orientation), rotatedType, flipped);
        // The analysis is rotated before FrameStatistics records it and before its readiness is
        // checked.
        ResultRotator.rotate(analysis, rotation, frameWidth, frameHeight, flipped);
        FrameStatistics.getInstance().record(analysis);
        // Completeness is checked only in capture mode 2 with a DocumentDetection; in every other
        // case it counts as complete, so mode 1 depends on isReady() alone.
        boolean documentComplete = captureConfig.getMode() == 2 && analysis.getDetection() instanceof DocumentDetection
                ? isDocumentComplete(((DocumentDetection) analysis.getDetection()).document) : true;
        // && binds tighter than ||, so a manual capture is accepted whatever the readiness or
        // completeness.
        if (manualCapture || analysis.isReady() && documentComplete) {
            notifyState(manualCapture, errorCode);
            analyzer.jMB();
            // Manual captures are processed from the picture dimensions; automatic ones receive
            // both the preview frame size and the target image size.
            byte[] image = manualCapture
                    ? ImageUtils.processPicture(imageData, imageWidth, imageHeight, rotation)
                    : ImageUtils.processPreview(imageData, frameWidth, frameHeight, imageWidth, imageHeight, rotation);
            // This is the only place a result is posted, pairing the image with the analysis
            // metadata.
            resultQueue.post(new CaptureResult(image, analysis.getMetadata()));
            // This is the same teardown stop() performs, so after one capture no further frames
            // are submitted.
            acceptingFrames = false;
            executor.shutdownNow();
        }
    }

    /**
     * ExtendedMrz needs a non-empty document number, birth date and expiry date; BasicMrz needs
     * raw data exactly 30 characters long after trimming. A null document or any other type counts
     * as incomplete, which blocks automatic capture in mode 2.
     */
    private boolean isDocumentComplete(BaseDocument document) {
        boolean result = false;
        if(document != null){
            if (document instanceof ExtendedMrz) {
                result = !((ExtendedMrz) document).getDocNumber().isEmpty() &&
                        !((ExtendedMrz) document).getDateOfBirth().isEmpty() &&
                        !((ExtendedMrz) document).getDateOfExpiration().isEmpty();
            } else if (document instanceof BasicMrz) {
                result = ((BasicMrz) document).getRawData().trim().length() == 30;
            }
        }
        return result;
    }

    // **************************************************
    //
    // FrameListener Implementation
    //
    // **************************************************
    @Override
    public void onPreviewFrame(final byte[] imageData, final int pixelFormat, final int width, final int height, final int deviceOrientation, final int options) {
        // Preview frames are dropped when either flag blocks them; picture frames below check only
        // acceptingFrames.
        if(captureComplete || !acceptingFrames){
            return;
        }
        try{
            executor.submit(new PreviewTask(this, imageData, pixelFormat, width, height, deviceOrientation, options));
        } catch(RejectedExecutionException e){
            Log.d(logTag, e.toString());
        }
    }

    @Override
    public void onPictureFrame(final byte[] imageData, final int topPadRows, final int leftPadPixels, final int width, final int height) {
        if(!acceptingFrames){
            return;
        }
        try{
            executor.submit(new PictureTask(this, imageData, topPadRows, leftPadPixels, width, height));
        } catch(RejectedExecutionException e){
            Log.d(logTag, e.toString());
        }
    }

    // **************************************************
    //
    // ControllerCallback Binding
    //
    // **************************************************

    public void bind() {
        // Hands this controller to the callback; the listener must already be set, as the
        // constructor does.
        listener.bindController(this);
    }
}
