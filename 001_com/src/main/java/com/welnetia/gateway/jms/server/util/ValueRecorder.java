/*
 * Collects long samples and, on every sampleSize-th call to record, returns the min, average and
 * max over that window, then starts a new one.
 */
package com.welnetia.gateway.jms.server.util;

public class ValueRecorder {
	final int sampleSize;
	
	long cumul;
	long min = Integer.MAX_VALUE;
	long max;
		
	long count;
	
	public ValueRecorder(final int sampleSize) {
		this.sampleSize = sampleSize;
	}
	
	public String record(final long value) {
		String ret = null;
		cumul += value;
		max = Math.max(max, value);
		min = Math.min(min, value);
		count++;
		if(count%sampleSize == 0 ) {
			// A window summing to zero or less yields "none" and keeps its totals.
			if(cumul>0) {
				final double avg = ((double)cumul)/sampleSize;
				ret = String.format("min %d, avg %.2f, max %d", min, avg, max);
				reset();
			}
			else {
				ret = "none";
			}
		}
		return ret;
	}
	
	private void reset() {
		count = 0;
		max = 0;
		cumul = 0;
		min = Integer.MAX_VALUE;
	}
		
}
