/*
 * Plain, non-persisted wrapper around a single RandomText string, which stays null until it is
 * passed to the constructor or to setRandomText.
 */
package com.rennerel.affirmationapp.Model;

public class RandomModel {
    String RandomText;

    public RandomModel() {

    }

    public RandomModel(String randomText) {
        this.RandomText = randomText;
    }

    public String getRandomText() {
        return RandomText;
    }

    public void setRandomText(String randomText) {
        this.RandomText = randomText;
    }
}
