package org.acra;

/**
 * Stand-in for ACRA's report-sending thread, which ReporterKillThread waits for; no served ACRA
 * version has it. It sends nothing.
 */
public class ReportWorker extends Thread {
}
