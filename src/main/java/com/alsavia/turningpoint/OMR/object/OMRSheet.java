/*
 * Holds three values fixed at construction, which OmrPaints copies its option and block counts
 * from.
 */
package com.alsavia.turningpoint.OMR.object;

/**
 * The layout of an OMR answer sheet and its answer key.
 */
public class OMRSheet {
    private final int optionsPerQuestions, questionsPerBlock;
    private final int[] correctAnswers;

    public OMRSheet(int optionsPerQuestions, int questionsPerBlock, int[] correctAnswers) {
        this.optionsPerQuestions = optionsPerQuestions;
        this.questionsPerBlock = questionsPerBlock;
        // The array reference is kept as given, without a copy.
        this.correctAnswers = correctAnswers;
    }

    public int getOptionsPerQuestions() {
        return optionsPerQuestions;
    }

    public int getQuestionsPerBlock() {
        return questionsPerBlock;
    }

    /**
     * Returns that same array, so edits made by any holder of it change this sheet's key too.
     */
    public int[] getCorrectAnswers() {
        return correctAnswers;
    }
}
