package ch.srg.srgplayer.view.recyclerviewfastscroll;

/**
 * Interface to implement, in order to support section titles
 */
public interface SectionTitleProvider {

    /**
     * Returns a user-visible section title
     *
     * @param position item adapter position
     * @return the section title for the given position
     */
    String getSectionTitle(int position);
}
