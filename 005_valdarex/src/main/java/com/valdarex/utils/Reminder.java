/*
 * Wraps a Timer so a TimerTask can be started as a Runnable: run schedules the task once, after
 * intervalInSeconds seconds, on the timer's own thread, and cancel stops that timer.
 */
package com.valdarex.utils;

import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Reminder implements Runnable {

  final Timer timer = new Timer();
  TimerTask task;
  int intervalInSeconds;

  static final Logger logger = LoggerFactory.getLogger(Reminder.class);

  public Reminder(TimerTask task, int intervalInSeconds) {
    this.task = task;
    this.intervalInSeconds = intervalInSeconds;
  }

  public void cancel() {
    this.timer.cancel();
  }

  @Override
  public void run() {
    timer.schedule(task, intervalInSeconds * 1000);
    logger.info(task.getClass().getSimpleName() + " is running every " + intervalInSeconds + " seconds.");
  }

}
