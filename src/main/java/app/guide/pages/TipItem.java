/*
 * Plain data holder for one tips row, read by TipsAdapter.
 */
package app.guide.pages;

public class TipItem {
        public String title;
        public String description;
        public String action;
        public int backgroundRes;
    }
