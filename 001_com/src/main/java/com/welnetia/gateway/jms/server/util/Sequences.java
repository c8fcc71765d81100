/*
 * Hands out int sequences through static factory methods: one plain even sequence and thread-safe
 * even, odd and consecutive ones, each starting at its smallest positive value and returning to it
 * once adding the step overflows int.
 */
package com.welnetia.gateway.jms.server.util;

import java.util.concurrent.atomic.AtomicInteger;

public class Sequences {

	private static final int EVEN_OVERFLOWED = -2147483648;

	private static final int ODD_OVERFLOWED = -2147483647;

	private static final int OVERFLOWED = -2147483648;

	public static Sequence newEvenSequence() {
		return new EvenSequence(2);
	}
	
	public static Sequence newThreadSafeEvenSequence() {
		return new ThreadSafeEvenSequence(2);
	}
	
	public static Sequence newThreadSafeOddSequence() {
		return new ThreadSafeOddSequence(1);
	}
	
	public static Sequence newThreadSafeSequence() {
		return new ThreadSafeSequence(1);
	}
	
	public interface Sequence {

		public int nextValue();
	}

	static class EvenSequence implements Sequence {

		// start with +2
		private int lastValue;

		EvenSequence(final int initialNextValue) {
			// Stores the value before the first one, so the first nextValue call returns
			// initialNextValue; e.g. 2 is stored as 0.
			this.lastValue = initialNextValue - 2;
		}

		@Override
		public int nextValue() {
			lastValue += 2;
			// Addition past Integer.MAX_VALUE wraps negative; e.g. 2147483646 + 2 gives
			// -2147483648, so the sequence restarts at 2.
			if (lastValue < 0) {
				lastValue = 2;
			}
			return this.lastValue;
		}

	}
	
	static class ThreadSafeEvenSequence implements Sequence {

		private AtomicInteger nextValue;

		ThreadSafeEvenSequence(final int initialNextValue) {
			this.nextValue = new AtomicInteger(initialNextValue);
		}

		@Override
		public int nextValue() {
			nextValue.compareAndSet(OVERFLOWED, 2);
			return nextValue.getAndAdd(2);
		}

	}
	
	static class ThreadSafeOddSequence implements Sequence {

		private AtomicInteger nextValue;

		ThreadSafeOddSequence(final int initialNextValue) {
			this.nextValue = new AtomicInteger(initialNextValue);
		}

		@Override
		public int nextValue() {
			// After 2147483647 is returned the stored value is -2147483647, which this swap resets
			// to 1 before the next add.
			nextValue.compareAndSet(ODD_OVERFLOWED, 1);
			return nextValue.getAndAdd(2);
		}

	}

	static class ThreadSafeSequence implements Sequence {

		private AtomicInteger nextValue;

		ThreadSafeSequence(final int initialNextValue) {
			this.nextValue = new AtomicInteger(initialNextValue);
		}

		@Override
		public int nextValue() {
			// Same restart as the odd sequence, but the wrap after returning 2147483647 lands on
			// OVERFLOWED.
			nextValue.compareAndSet(OVERFLOWED, 1);
			return nextValue.getAndAdd(1);
		}

	}

}
