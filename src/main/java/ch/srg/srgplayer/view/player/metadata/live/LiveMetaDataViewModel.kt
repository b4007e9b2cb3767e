/*
 * Builds the metadata shown while a live stream plays: the position as a wall-clock date, whether
 * playback sits at the live edge, the program and song on air at that position, and the regional
 * radio streams of the current channel. Player events reach onMediaPlayerEvent once init has
 * registered the view model as a listener, and they update the timeline, playing state,
 * seekability and seek state. Two sources drive positionTime: the stream wall-clock time while the
 * user is not seeking, and the seek position given through setUserSeekPosition, which DID_SEEK
 * clears. MediatorLiveData then combine positionTime with the program and song lists fetched per
 * channel to derive the current program, its title, the current song and the nearest song, all
 * exposed read-only through the getters.
 */
package ch.srg.srgplayer.view.player.metadata.live

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.dataProvider.integrationlayer.data.remote.Song
import ch.srg.dataProvider.integrationlayer.data.remote.SongListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.utils.resultToLiveData
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel

import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

import kotlin.math.abs

/**
 * Takes its player and channel state from SRGLetterboxControllerViewModel, whose channel and
 * mediaComposition LiveData trigger the program and song fetches below.
 */
class LiveMetaDataViewModel @Inject constructor(
        application: Application,
        player: Player,
        val vendor: Vendor,
        private val userDataRepository: UserDataRepository,
        private val ilDataProvider: IlDataProvider
) :
        SRGLetterboxControllerViewModel(application, player) {

    // Regional radios
    private val listLiveStreams = MediatorLiveData<List<Media>>()

    // User time
    // TODO add icon + playerTime text on ui
    private val positionTime = MediatorLiveData<Date>()

    // Player
    private val mediaPlayerTimeLine = MutableLiveData<MediaPlayerTimeLine>(player.letterboxController.playerTimeLine)
    /**
     * Seeded from the controller at construction, then kept current by the playing, start, error,
     * stop and completion events.
     */
    private val isPlaying = MutableLiveData<Boolean>(srgLetterboxController.isPlaying)
    /**
     * Null means the user is not seeking; a non-null value is a position in the player timeline
     * that overrides the wall clock for positionTime and atLiveEdge until DID_SEEK sets it back to
     * null.
     */
    private val seekPosition = MutableLiveData<Long>()
    private val atLiveEdge = MediatorLiveData<Boolean>()
    /**
     * Seeded from the dvr flag of the playing resource and refreshed on MEDIA_READY_TO_PLAY, since
     * the resource may not be known yet at construction.
     */
    val isSeekable = MutableLiveData<Boolean>(isResourceSeekable())
    // TODO : useDate ?  show dialog if resource is not seekable since we only have dvr popup

    val endPlayerTime = mediaPlayerTimeLine.map { timeLine -> Date(timeLine.startTimeMs+ timeLine.durationMs) }
    /**
     * Both dates follow each STREAM_TIMELINE_CHANGED; with a timeline starting at 10:00 and
     * lasting 7,200,000 ms, start is 10:00 and end is 12:00.
     */
    val startPlayerTime = mediaPlayerTimeLine.map { timeLine -> Date(timeLine.startTimeMs) }

    // Programs
    private val currentProgram = MediatorLiveData<Program>()
    private val currentProgramTitle = MediatorLiveData<String>()
    private val programListFiltered = MediatorLiveData<List<Program>>()
    /**
     * Re-fetched on every channel change; a null channel gives an error response, and the final
     * map turns any failed or bodiless response into a null list, which the program sources below
     * treat as no data.
     */
    private val listPrograms = channel.switchMap {channel ->
        if(channel==null) {
            MutableLiveData(PlayResponse.Error())
        } else {
            val mediaUrn = if(srgLetterboxController.mediaComposition != null) srgLetterboxController.mediaComposition!!.mainChapter.urn else null
            resultToLiveData { ilDataProvider.getProgramListByChannel(channel.vendor, channel.id, mediaUrn) } }
    }.map { response ->  if(response!=null && response.isSuccess && response.bodyOrNull() != null) response.bodyOrNull()!!.list else null }
    /**
     * distinctUntilChanged keeps the show from re-emitting each time the same program is
     * reassigned on a position tick.
     */
    val currentProgramShow = currentProgram.distinctUntilChanged().map { program -> program?.show }
    /**
     * With no show the result is a MutableLiveData that never emits a value, so no favorite is
     * reported.
     */
    val currentProgramShowFavoriteEntry = currentProgramShow.distinctUntilChanged().switchMap{show ->
        if(show==null) MutableLiveData<FavoriteEntity>() else
        userDataRepository.getFavorite(show) }
    val hasProgramList = programListFiltered.map{ programs-> !programs.isNullOrEmpty()}

    // Type of media
    val mediaType = mediaComposition.map{mediaCompo -> mediaCompo?.mainChapter?.mediaType}

    // Songs
    private val currentSong = MediatorLiveData<Song>()
    private val nearestSong = MediatorLiveData<Song>()
    /**
     * Songs are fetched only for radio channels whose main chapter is not a video; every other
     * case, and any failed fetch, emits an empty result so hasSongList turns false instead of
     * keeping the last list. mediaComposition is read once per channel emission and is not
     * observed.
     */
    val songList = channel.switchMap { channel ->
        liveData {
            val mediaComposition = mediaComposition.value
            if (channel != null
                && channel.transmission == Transmission.RADIO
                && (mediaComposition==null || mediaComposition.mainChapter.mediaType!= MediaType.VIDEO)
            ) {
                ilDataProvider.getRadioSongListByChannelId(channel.vendor, channel.id, IlPaging.Unlimited).let {
                    it.onSuccess { result ->
                        emit(result)
                    }.onFailure {
                        emit(SongListResult(emptyList()))
                    }
                }
            } else {
                emit(SongListResult(emptyList()))
            }
        }
    }

    /**
     * True only when the song started after the timeline start, i.e. inside the window the player
     * can seek to; false while that start is unknown.
     */
    fun isSongReachable(song: Song?):Boolean{
        return song != null && startPlayerTime.value!= null && song.date.after(startPlayerTime.value)
    }

    /**
     * Returns the first song whose span strictly contains playerDate; a song with missing or zero
     * duration matches only when it is flagged as playing now and playerDate is after its start.
     * Example: a song at 10:00 lasting 180,000 ms matches 10:01, but neither 10:00 nor 10:03.
     */
    private fun findSong(songs: SongListResult?, playerDate: Date?): Song? {
        if (songs.isNullOrEmpty() || playerDate == null) {
            return null
        }
        for (song in songs) {
            val duration = song.duration?.toLong() ?: 0L
            val endDate = Date(song.date.time + duration)
            val isPlaying = duration.toInt() == 0 && song.isPlayingNow
            if (playerDate.after(song.date) && (playerDate.before(endDate) || isPlaying)) {
                return song
            }
        }
        return null
    }

    /**
     * Picks the song whose start is closest to playerDate in either direction, whether or not it
     * is still playing; the strict comparison keeps the earlier list entry on a tie.
     */
    private fun findNearestSong(songs: SongListResult?, playerDate: Date?): Song? {
        if (songs.isNullOrEmpty() || playerDate == null) {
            return null
        }
        val time = playerDate.time
        var nearest: Song = songs.first()

        for (s in songs) {
            val diff = abs(s.date.time - time)
            if (diff < abs(nearest.date.time - time)) {
                nearest = s
            }
        }
        return nearest
    }

    val hasSongList = songList.map{list-> !list.list.isNullOrEmpty()}

    init {
        // TODO also use channel Media ResourceUrn if no regional channel ?

        val repository = getAppEntryPoint(application).radioChannelRepository

        // Both this list and channel feed listLiveStreams, so the filter runs whichever of the two
        // arrives last and keeps only media whose channel id matches the current channel.
        val liveRadioChannel = repository.liveRadioChannel
        listLiveStreams.addSource(liveRadioChannel){
            if(channel.value!=null){
                listLiveStreams.value = it.filter { media -> media.channel?.id == channel.value!!.id }
            }
        }

        listLiveStreams.addSource(channel){channel ->
            if(channel!=null && liveRadioChannel.value!=null){
                listLiveStreams.value = liveRadioChannel.value!!.filter { media -> media.channel?.id == channel.id }
            }
        }

        // We need to know if user has used the seek bar, if we use it use seekPosition as the live reference, otherwise use the streamWallClockTime
        positionTime.addSource(srgLetterboxController.streamWallClockTimeAsLiveData) { streamWallClockTime ->
            if(seekPosition.value==null && streamWallClockTime!=null && streamWallClockTime>0){
                // Only positive wall-clock times are used; setTimeOrCreateDate reuses the existing
                // Date instance.
                setTimeOrCreateDate(positionTime, streamWallClockTime) }
        }

        positionTime.addSource(seekPosition){ seekPosition ->
            if(seekPosition!=null)
                // The timeline converts the seek position into wall-clock milliseconds, so the
                // date shown follows the thumb while seeking.
                setTimeOrCreateDate(positionTime, srgLetterboxController.playerTimeLine.getTime(seekPosition))
        }

        // While not seeking, the live-edge flag follows the media position; once seekPosition is
        // set, the source below takes over until DID_SEEK clears it.
        atLiveEdge.addSource(srgLetterboxController.mediaPositionAsLiveData){ streamWallClockTime ->
            if(seekPosition.value==null)
                atLiveEdge.value = streamWallClockTime!=null && srgLetterboxController.playerTimeLine.isAtLivePosition(streamWallClockTime)
        }
        atLiveEdge.addSource(seekPosition){
            if(it!=null) {
                atLiveEdge.value = srgLetterboxController.playerTimeLine.isAtLivePosition(it)
            }
        }

        // Fetch programs
        currentProgram.addSource(listPrograms){programList ->
            currentProgram.value = getCurrentProgram(positionTime.value, programList)
        }

        // Only look up a new program once the position leaves the current one
        currentProgram.addSource(positionTime){
            // Start and end are exclusive: for a program from 10:00 to 11:00, a position at 10:30
            // keeps it, while 11:00 triggers a new lookup. With no current program, every tick
            // looks one up.
            if(currentProgram.value==null || !currentProgram.value!!.startTime.before(it) || !currentProgram.value!!.endTime.after(it)) {
                currentProgram.value = getCurrentProgram(it, listPrograms.value)
            }
        }

        // The title is recomputed when the program changes or the channel changes, because
        // getCurrentProgramTitle falls back to the channel title.
        currentProgramTitle.addSource(currentProgram.distinctUntilChanged()){ program ->
            currentProgramTitle.value = getCurrentProgramTitle(program, channel.value)
        }

        currentProgramTitle.addSource(channel){
            currentProgramTitle.value = getCurrentProgramTitle(currentProgram.value, it)
        }

        // A null list leaves the previous filtered list in place.
        programListFiltered.addSource(listPrograms){
            if(it!=null){
                setProgramListFiltered(it)
            }
        }

        currentSong.addSource(songList){
            currentSong.value = findSong(it, positionTime.value)
        }

        // Assigning only when the found song differs from the current one keeps observers from
        // firing on each position tick.
        currentSong.addSource(positionTime){
            val songFound = findSong(songList.value, it)
            if(songFound != currentSong.value) currentSong.value = songFound
        }

        nearestSong.addSource(songList){
            nearestSong.value = findNearestSong(it, positionTime.value)
        }

        nearestSong.addSource(positionTime){
            val songFound = findNearestSong(songList.value, it)
            if(songFound != nearestSong.value) nearestSong.value = songFound
        }

        // Without this registration onMediaPlayerEvent is never called, and the timeline, playing
        // state and seek reset stay frozen.
        srgLetterboxController.registerListener(this)
    }

    /**
     * Pass null to leave seek mode; DID_SEEK also does this.
     */
    fun setUserSeekPosition(position: Long?) {
        seekPosition.value = position
    }

    /**
     * Keeps only programs whose media urn is a chapter or segment of the current composition. An
     * empty list is written when the composition or the program list is missing, so it is called
     * again on MEDIA_READY_TO_PLAY, once the composition and timeline are set.
     */
    private fun setProgramListFiltered(programs: List<Program>?){
        val listFiltered = ArrayList<Program>()
        val playerTimeLine = srgLetterboxController.playerTimeLine
        val mediaComposition = srgLetterboxController.mediaComposition

        if(mediaComposition!=null
            && programs!=null
            && playerTimeLine.durationMs != -9223372036854775807L){
            for(program in programs){
                val mediaUrn = program.mediaUrn
                if(mediaUrn!=null && mediaComposition.containsChapterOrSegment(mediaUrn)){
                    listFiltered.add(program)
                }
            }
        }

        this.programListFiltered.value = listFiltered
    }

    /**
     * Priority: show title, then program title, then channel title, then the main chapter title;
     * null when none is known.
     */
    private fun getCurrentProgramTitle(program: Program?, channel: Channel?): String? {
        return when {
            program?.show != null -> {
                val show = program.show
                return show?.title
            }
            program != null -> {
                program.title
            }
            channel != null -> {
                channel.title
            }
            srgLetterboxController.mediaComposition != null -> {
                srgLetterboxController.mediaComposition!!.mainChapter.title
            }
            else -> {
                null
            }
        }
    }

    /**
     * Null date or null list yields null, so currentProgram stays empty until both position and
     * programs have arrived.
     */
    private fun getCurrentProgram(date: Date?, programList: List<Program>?): Program? {
        if (date == null || programList == null) {
            return null
        }
        return findProgram(date, programList)
    }

    /**
     * Returns the first program whose start is strictly before and end strictly after the date; a
     * date exactly on a boundary matches no program.
     */
    private fun findProgram(dateToFind: Date, programList: List<Program>): Program? {
        for (program in programList) {
            if (program.startTime.before(dateToFind) && program.endTime.after(dateToFind)) {
                return program
            }
        }
        return null
    }

    /**
     * Returns the first program whose media urn equals the given urn, or null when none does.
     */
    private fun findProgram(urnToFind: String, programList: List<Program>): Program? {
        for (program in programList) {
            if (TextUtils.equals(program.mediaUrn, urnToFind)) {
                return program
            }
        }
        return null
    }

    override fun onMediaPlayerEvent(
        letterboxController: SRGLetterboxController,
        mp: SRGMediaPlayerController,
        event: SRGMediaPlayerController.Event,
        mediaIdentifier: String,
        mediaComposition: MediaComposition?
    ) {
        super.onMediaPlayerEvent(
            letterboxController,
            mp,
            event,
            mediaIdentifier,
            mediaComposition
        )

        // Events change only the player state LiveData here; positionTime and the program and song
        // derivations follow from those through the sources set up in init.
        when (event.type) {
            SRGMediaPlayerController.Event.Type.MEDIA_READY_TO_PLAY -> {
                isSeekable.value = isResourceSeekable()
                setProgramListFiltered(listPrograms.value)
            }
            SRGMediaPlayerController.Event.Type.STREAM_TIMELINE_CHANGED -> {
                mediaPlayerTimeLine.value = srgLetterboxController.playerTimeLine
            }
            SRGMediaPlayerController.Event.Type.PLAYING_STATE_CHANGE, SRGMediaPlayerController.Event.Type.PLAYBACK_ACTUALLY_STARTED ->{
                isPlaying.value = letterboxController.isPlaying
            }
            SRGMediaPlayerController.Event.Type.FATAL_ERROR, SRGMediaPlayerController.Event.Type.TRANSIENT_ERROR, SRGMediaPlayerController.Event.Type.MEDIA_STOPPED, SRGMediaPlayerController.Event.Type.MEDIA_COMPLETED -> {
                isPlaying.value = false
            }
            SRGMediaPlayerController.Event.Type.DID_SEEK -> {
                // The seek has finished, so the wall clock and media position drive positionTime
                // and atLiveEdge again.
                seekPosition.value = null
            }
            else -> Unit
        }
    }

    /**
     * Seekable means the playing resource is a DVR stream; false while no resource is playing.
     */
    private fun isResourceSeekable(): Boolean {
        return srgLetterboxController.currentlyPlayingResource != null && srgLetterboxController.currentlyPlayingResource!!.dvr
    }

    fun getRegionalRadioList(): LiveData<List<Media>> = listLiveStreams
    fun getPositionTime(): LiveData<Date> = positionTime
    fun getMediaPlayerTimeLine(): LiveData<MediaPlayerTimeLine> = mediaPlayerTimeLine
    fun getAtLiveEdge(): LiveData<Boolean> = atLiveEdge
    fun getIsPlaying(): LiveData<Boolean> = isPlaying
    fun getProgramListFiltered(): LiveData<List<Program>> = programListFiltered
    fun getCurrentProgram(): LiveData<Program> = currentProgram
    fun getCurrentProgramTitle(): LiveData<String> = currentProgramTitle
    fun getCurrentSong():LiveData<Song> = currentSong
    fun getNearestSong():LiveData<Song> = nearestSong

    companion object {
        /**
         * An existing Date is mutated in place and then reassigned to itself so observers are
         * notified; any observer holding the earlier reference sees its value change as well.
         */
        private fun setTimeOrCreateDate(date: MutableLiveData<Date>, time: Long) {
            if (date.value == null) {
                date.value = Date(time)
            } else {
                date.value!!.time = time
                date.value = date.value
            }
        }
    }
}
