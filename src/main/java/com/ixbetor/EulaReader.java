/*
 * Reads the bundled EULA.txt asset into text for display, adding a newline after each line. Any
 * read error turns the result into an empty string, and the reader is closed in every case.
 */
package com.ixbetor;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * a helper class to read the eula
 */
public final class EulaReader {
	/**
	 * Swallows IOException so that closing inside finally can't replace the method's result with
	 * an exception.
	 */
	private static void closeQuietly(final Closeable stream) {
	    if (stream != null) {
	    	try {
	            stream.close();
	        } catch (IOException e) {}
	    }
	}
	
	public static CharSequence readEula(final Activity activity) {
		CharSequence eula = "";
		BufferedReader br = null;
		try {
			br = new BufferedReader(new InputStreamReader(
					activity.getAssets().open("EULA.txt")));
			String line;
			final StringBuilder buffer = new StringBuilder();
			// The builder itself is returned as the CharSequence, so no string copy is made; on an
			// error the catch swaps in an empty string, so partial text is never returned.
			eula = buffer;
			while ((line = br.readLine()) != null) {
				buffer.append(line).append('\n');
			}
		} catch (IOException e) {
			eula = "";
		} finally {
			closeQuietly(br);
		}
		
		return eula;
	}
}
