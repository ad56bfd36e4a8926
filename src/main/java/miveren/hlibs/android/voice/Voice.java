/*
 * Wraps one SpeechRecognizer per Voice. start() creates it lazily with a Listener and begins a
 * free-form recognition in the given language. The Listener passes final and partial match lists
 * to the matching consumers and error codes to onError. After a result or an error, cleanup
 * destroys the recognizer when allowCleanup is set, so the next start() builds a new one.
 */
package miveren.hlibs.android.voice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Listens once per start() with Android's SpeechRecognizer and hands the matches (or null) to
 * onResults, partial matches to onPartial and error codes to onError.
 */
public class Voice {
    /** Releases the recognizer after each result or error; else it is kept for the next start(). */
    public boolean allowCleanup = true;

    private final Activity activity;
    private final Consumer<ArrayList<String>> onResults;
    private final Consumer<ArrayList<String>> onPartial;
    private final Consumer<Integer> onError;
    /**
     * Null before the first start() and after every cleanup that destroys it.
     */
    private SpeechRecognizer recognizer;

    public Voice(Activity activity, Consumer<ArrayList<String>> onResults,
                 Consumer<ArrayList<String>> onPartial, Consumer<Integer> onError) {
        this.activity = activity;
        this.onResults = onResults;
        this.onPartial = onPartial;
        this.onError = onError;
    }

    /** Listens in the language of languageTag, such as "en-US". */
    public void start(String languageTag) {
        // Reuses the recognizer left by an earlier start() when cleanup did not destroy it.
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(activity);
            recognizer.setRecognitionListener(new Listener());
        }
        // EXTRA_PARTIAL_RESULTS true is what makes onPartialResults fire during listening.
        recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageTag)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true));
    }

    private void cleanup() {
        // The null check lets cleanup run twice in a row, for example an error after a result,
        // without touching a destroyed recognizer.
        if (allowCleanup && recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
    }

    private static ArrayList<String> matches(Bundle bundle) {
        // A null bundle gives the consumers null, not an empty list.
        return bundle == null ? null : bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
    }

    private class Listener implements RecognitionListener {
        @Override
        public void onResults(Bundle results) {
            // Cleanup runs before the callback, so a callback that calls start() again gets a new
            // recognizer, not the one just destroyed.
            cleanup();
            onResults.accept(matches(results));
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            onPartial.accept(matches(partialResults));
        }

        @Override
        public void onError(int error) {
            cleanup();
            onError.accept(error);
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }
}
