// Stands in for Firebase Performance's AndroidMemoryReading (R8 name ub.e_2; perfmetrics.MemoryReading is the
// same class under another name), named only in dead branches of ui.feedback.JobRunnable and MessagesRunnable.
package ub;

public class e_2 extends perfmetrics.MemoryReading {
}
