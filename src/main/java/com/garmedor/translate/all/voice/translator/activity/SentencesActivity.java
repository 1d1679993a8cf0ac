/*
 * Builds a screen of business English phrases. onCreate reads eleven integer extras and picks the
 * first category whose field matches its own number. It then fills one list through SentenceHelper
 * with headed sections of numbered entries, some written inline and some through the four
 * add…Phrases methods, which append to the same sentences field. The list is shown in a vertical
 * RecyclerView through SentenceAdapter only when it is non-empty. A banner AdView may be created
 * and loaded after layout, and the lifecycle overrides pause, resume and destroy it when it
 * exists. The toolbar gets the theme colour, and an overflow button opens a popup menu handled by
 * SentencesMenuClickListener.
 */
package com.garmedor.translate.all.voice.translator.activity;

import app.core.AdConfigStore;
import app.core.AppUtils;
import app.core.DisplayHelper;
import app.core.LanguageUtils;
import app.core.Sentence;
import app.core.SentenceAdapter;
import app.core.SentenceHelper;
import app.core.SentencesMenuClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Intelligent.dazzhe.language.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * All state lives in public fields that onCreate sets. The adView field is what links onCreate to
 * onPause, onResume and onDestroy, which act on it only when it is non-null.
 */
public class SentencesActivity extends AppCompatActivity {

    /**
     * Each of these fields holds one "posN" extra, in order pos1 to pos11. A category is chosen
     * only when its field equals its own fixed number, for example apologyType must be 1 and
     * reservationType must be 11. A value of 0, which Bundle.getInt returns for a missing key,
     * selects nothing.
     */
    public int apologyType, scheduleType, helpType, bankingType;
    public int presentationType, customerServiceType;
    public int cvExperienceType, graphsType, invitationType;
    /**
     * The "= 0" initializer applies only to reservationType. The other int fields are also 0
     * before onCreate, because Java gives int fields that default, so every type field starts out
     * matching no category.
     */
    public int productType, reservationType = 0;
    public static final int defaultSection = 0;

    public Toolbar toolbar;
    public RecyclerView sentenceRecycler;
    /**
     * Created fresh in onCreate and then handed to SentenceAdapter. The four add…Phrases methods
     * append to this field directly, so they must not run before it is assigned, or they would
     * throw NullPointerException.
     */
    public ArrayList<Sentence> sentences;
    public SentenceAdapter sentenceAdapter;
    /**
     * The overflow icon in the layout; onCreate attaches the popup-menu click handler to it.
     */
    public ImageView moreOptionButton;

    /**
     * adContainer is looked up in every branch of the ad check in onCreate. adView is assigned
     * only if the posted load task actually runs; otherwise it stays null for the lifetime of the
     * activity.
     */
    public FrameLayout adContainer; public AdView adView;
    /**
     * Obtained from the AdConfigStore singleton in onCreate. Only its two ad-id getters are read
     * here, to decide whether the banner container is filled or hidden.
     */
    public AdConfigStore adSettings;

    @Override
    public void onBackPressed(){
        // Forwards the press to the OnBackPressedDispatcher. The dispatcher runs the most recently
        // added enabled callback, and if none is registered it falls back to the activity's
        // default back behaviour.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calls super first, so the AppCompat delegate and saved state are set up before any view
        // or action bar work below.
        super.onCreate(savedInstanceState);

        Intent meaningIntent = getIntent();
        // getExtras returns null when the activity is started with no extras. In that case every
        // type field stays 0, no category matches and the list ends up empty.
        Bundle intentBundle = meaningIntent.getExtras();

        if (intentBundle != null) {
            // All eleven keys are read whatever the caller meant to select. A caller normally sets
            // only one key to its matching number, for example "pos4" to 4 to open the banking
            // vocabulary.
            apologyType = intentBundle.getInt("pos1");
            scheduleType = intentBundle.getInt("pos2");
            helpType = intentBundle.getInt("pos3");
            bankingType = intentBundle.getInt("pos4");
            presentationType = intentBundle.getInt("pos5");
            customerServiceType = intentBundle.getInt("pos6");
            cvExperienceType = intentBundle.getInt("pos7");
            graphsType = intentBundle.getInt("pos8");
            invitationType = intentBundle.getInt("pos9");
            productType = intentBundle.getInt("pos10");
            reservationType = intentBundle.getInt("pos11");
        }
        // The layout must be set before any findViewById call below, or those calls would return
        // null.
        setContentView(R.layout.activity_sentences);
        // Any exception thrown while finding the toolbar or installing it as the action bar is
        // swallowed, so the screen still opens. The up arrow is enabled only when an action bar
        // actually exists after setSupportActionBar.
        try {
            toolbar = findViewById(R.id.toolbar_id);
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e){}

        moreOptionButton = findViewById(R.id.more_option_id);
        sentenceRecycler = findViewById(R.id.sentence_recycler_id);

        // Read once here; the ad-id check further down uses this instance.
        adSettings = AdConfigStore.getInstance();

        // A new list on every onCreate, so recreating the activity, for example on rotation,
        // rebuilds the sections from scratch instead of appending duplicates to an old list.
        sentences = new ArrayList<>();
        // The else-if chain stops at the first match. If a caller set both pos1=1 and pos5=5, only
        // the apology sections would appear. Within a category each addHeader starts a section,
        // and the hand-written labels restart at "1)" under each header. The third argument to
        // addSentence is an empty string in every call in this file.
        if (apologyType == 1) {
            SentenceHelper.addHeader("Business apologising phrases", sentences);
            SentenceHelper.addSentence("1)", "Please accept my apologies.", "", sentences);
            SentenceHelper.addSentence("2)", "I’m sorry. I didn’t mean to . . .", "", sentences);
            SentenceHelper.addSentence("3)", "(I’m) sorry. I didn’t realize that . . . .", "", sentences);
            SentenceHelper.addSentence("4)", "I made a mistake.", "", sentences);

            SentenceHelper.addHeader("Business apology letters", sentences);
            SentenceHelper.addSentence("1)", "Please accept our sincere apologies for …..", "", sentences);
            SentenceHelper.addSentence("2)", "Please accept this letter as my formal apology for…", "", sentences);
            SentenceHelper.addSentence("3)", "Please allow me to apologize for what I said …", "", sentences);
            SentenceHelper.addSentence("4)", "I would like to express my deep regrets for", "", sentences);
            SentenceHelper.addSentence("5)", "I would like to make an apology on behalf of our company", "", sentences);
            SentenceHelper.addSentence("6)", "Please accept my apology for the series of misunderstandings", "", sentences);
            SentenceHelper.addSentence("7)", "I apologize for my failure to coordinate our efforts", "", sentences);
        } else if (scheduleType == 2) {
            SentenceHelper.addHeader("Suggesting an Alternative Time/Date", sentences);
            SentenceHelper.addSentence("1)", "How about next Friday, instead?", "", sentences);
            SentenceHelper.addSentence("2)", "Can you make the afternoon, instead?", "", sentences);
            SentenceHelper.addSentence("3)", "Could you do it at . . .", "", sentences);
            SentenceHelper.addSentence("4)", "Can we put it off till Monday?", "", sentences);
            SentenceHelper.addSentence("5)", "What about the following week?", "", sentences);
            SentenceHelper.addSentence("6)", "Can we leave it open(decide not to fix a day) for the time being?", "", sentences);

            SentenceHelper.addHeader("Requesting an Appointment", sentences);
            SentenceHelper.addSentence("1)", "Can we arrange an appointment/ a meeting?", "", sentences);
            SentenceHelper.addSentence("2)", "Could I meet with you about this?", "", sentences);
            SentenceHelper.addSentence("3)", "If possible, I would like to come by and see you [om Monday]?", "", sentences);
            SentenceHelper.addSentence("4)", "Would it be useful to meet up soon?", "", sentences);
            SentenceHelper.addSentence("5)", "Could I visit you [later today]?", "", sentences);

            SentenceHelper.addHeader("Making Appointments and Suggesting a Time/Date", sentences);
            SentenceHelper.addSentence("1)", "How about Monday?", "", sentences);
            SentenceHelper.addSentence("2)", "What about Monday?", "", sentences);
            SentenceHelper.addSentence("3)", "Shall we say Monday?", "", sentences);
            SentenceHelper.addSentence("4)", "Would Thursday be suitable?", "", sentences);
            SentenceHelper.addSentence("5)", "Would Thursday suit you?", "", sentences);
            SentenceHelper.addSentence("6)", "Would Thursday be good for you?", "", sentences);
            SentenceHelper.addSentence("7)", "Could we meet at 11AM on Monday the 3rd of February?", "", sentences);

            SentenceHelper.addHeader("Agreeing to a Time and Date:", sentences);
            SentenceHelper.addSentence("1)", "That’s fine.", "", sentences);
            SentenceHelper.addSentence("2)", "That’s fine. I’ll see you then.", "", sentences);
            SentenceHelper.addSentence("3)", "That sounds fine/good/great to me.", "", sentences);

            SentenceHelper.addHeader("Rejecting a Time/Date:", sentences);
            SentenceHelper.addSentence("1)", "I’m sorry, I’ve got another meeting then.", "", sentences);
            SentenceHelper.addSentence("2)", "I can’t / won’t be able to make Monday. I’ve got to…..", "", sentences);
            SentenceHelper.addSentence("3)", "I wish I could, but . . .", "", sentences);
            SentenceHelper.addSentence("4)", "Monday is not good for me, I’m sorry.", "", sentences);
        } else if (helpType == 3) {
            SentenceHelper.addHeader("Asking for Help Phrases in Business English", sentences);
            SentenceHelper.addSentence("1)", "Could you help me for a second?", "", sentences);
            SentenceHelper.addSentence("2)", "Would you please . . . ?", "", sentences);
            SentenceHelper.addSentence("3)", "Could you possibly . . . ?", "", sentences);
            SentenceHelper.addSentence("4)", "I wonder if you could help me with this?", "", sentences);
            SentenceHelper.addSentence("5)", "I can’t manage. Can you help?", "", sentences);
            SentenceHelper.addSentence("6)", "I could do with some help, please.", "", sentences);
            SentenceHelper.addSentence("7)", "Do you have a minute?", "", sentences);
            SentenceHelper.addSentence("8)", "Could I ask you a favor?", "", sentences);
            SentenceHelper.addSentence("9)", "I need some help (if you have time).", "", sentences);
            SentenceHelper.addSentence("10)", "Sure, I’d be glad to.", "", sentences);
            SentenceHelper.addSentence("11)", "Okay, no problem.", "", sentences);
            SentenceHelper.addSentence("12)", "Sorry, I’m (kind of) busy now.", "", sentences);

        } else if (bankingType == 4) {
            SentenceHelper.addHeader(" Money and Banking Vocabulary in English", sentences);
            SentenceHelper.addSentence("1)", "Bank Balance – the amount of money you have in your Bank Account.",
                    "", sentences);
            SentenceHelper.addSentence("2)", "Bank Account – place in a Bank where you can put your money.",
                    "", sentences);
            SentenceHelper.addSentence("3)", "Bank Charges – money paid by you for a bank’s services.",
                    "", sentences);
            SentenceHelper.addSentence("4)", "Bank Draft – to pay someone that is sent from one bank to another bank.",
                    "", sentences);
            SentenceHelper.addSentence("5)", "Bank Statement – a document that shows the money put into and removed from a bank account.",
                    "", sentences);
            SentenceHelper.addSentence("6)", "Bank Branch – Bank building where you can go to do your banking.",
                    "", sentences);
            SentenceHelper.addSentence("7)", "Bounce – check cannot be paid by a bank because of a lack of money.",
                    "", sentences);
            SentenceHelper.addSentence("8)", "Borrower – someone who borrows money from a bank. One of the most common money and banking vocabulary words.",
                    "", sentences);
            SentenceHelper.addSentence("9)", "Cardholder – someone who owns a bank card.",
                    "", sentences);
            SentenceHelper.addSentence("10)", "Cash-back – This is money from your Bank Account that you can take out when you use your Bank Card to pay for things in a shops.",
                    "", sentences);
            SentenceHelper.addSentence("11)", "Cheque – This is a a printed form that you can fill in to pay money to people.",
                    "", sentences);
            SentenceHelper.addSentence("12)", "Credit – an amount of money that you add to an bank account.",
                    "", sentences);
            SentenceHelper.addSentence("13)", "Credit card – a bank card which can be used as a method of payment.",
                    "", sentences);
            SentenceHelper.addSentence("14)", "Credit Limit – the maximum amount of money that a you can borrow using a credit card account.",
                    "", sentences);
            SentenceHelper.addSentence("15)", "Credit Rating – financial information about you that a bank uses for deciding whether to give you credit.",
                    "", sentences);
            SentenceHelper.addSentence("16)", "Current Account – a bank account that you can take money from at any time and which usually earns little or no interest. One of the most used money and banking vocabulary words.",
                    "", sentences);
            SentenceHelper.addSentence("17)", "Customer Adviser – This is the person at the Bank who can help you.",
                    "", sentences);
            SentenceHelper.addSentence("18)", "Debit – money taken out of a bank account.",
                    "", sentences);
            SentenceHelper.addSentence("19)", "Debit Card – a bank card that lets you take out cash, pay in money and pay for things that you buy in a shop.",
                    "", sentences);
            SentenceHelper.addSentence("20)", "Deposit – put money into a bank account.",
                    "", sentences);
            SentenceHelper.addSentence("21)", "Direct Debit – an arrangement for making payments in which your bank moves money from your account into the organization’s account at regular times.",
                    "", sentences);
            SentenceHelper.addSentence("22)", "Fee – A Bank fee – money that the Bank can take from your Bank Account if you ask the Bank to do something special for you.",
                    "", sentences);
            SentenceHelper.addSentence("23)", "Interest – Money which is charged by a bank for using the banks money or money given to depositors for the use of their money by the bank.",
                    "", sentences);
            SentenceHelper.addSentence("24)", "Loan – when the Bank lends you some money which you then pay back, plus some interest. One of the most common money and banking vocabulary words.",
                    "", sentences);
            SentenceHelper.addSentence("25)", "Mortgage – a special type of loan from a Bank in order to buy a house. One of the most common money and banking vocabulary words.",
                    "", sentences);
            SentenceHelper.addSentence("26)", "Overdraft – When the amount of money withdrawn from a bank account is greater than the amount actually available in the account",
                    "", sentences);
            SentenceHelper.addSentence("27)", "Overdrawn – you have spent more money than is in your bank Account.",
                    "", sentences);
            SentenceHelper.addSentence("28)", "Passbook – A book in which are recorded all deposits, withdrawals, and earnings of a customer’s savings account.",
                    "", sentences);
            SentenceHelper.addSentence("29)", "Paying-in book/Paying-in slip – a piece of paper you can use to pay money into your Bank Account.",
                    "", sentences);
            SentenceHelper.addSentence("30)", "Safe Deposit Box – secured container for safe-keeping of your valuables under high degree of security and confidentiality.",
                    "", sentences);
            SentenceHelper.addSentence("31)", "Sort Code – e special number for your Bank.",
                    "", sentences);
            SentenceHelper.addSentence("32)", "Standing Order – when the Bank takes out particular amount of money from your Bank Account each month to pay someone or organization that you tell it to.",
                    "", sentences);
            SentenceHelper.addSentence("33)", "Transaction – when you take out or put money into your bank account.",
                    "", sentences);
            SentenceHelper.addSentence("34)", "Withdrawal – to take money out of a bank account. One of the most common money and banking vocabulary words",
                    "", sentences);


            // Still inside the bankingType branch. These meeting sections are therefore shown
            // below the banking vocabulary on the same screen, and no other field value reaches
            // them.
            SentenceHelper.addHeader("Opening a Business Meeting Phrases", sentences);
            SentenceHelper.addSentence("1)", "Good morning/afternoon, everyone.", "", sentences);
            SentenceHelper.addSentence("2)", "Let’s begin, shall we?", "", sentences);
            SentenceHelper.addSentence("3)", "Shall we make a start?", "", sentences);
            SentenceHelper.addSentence("4)", "Let’s get down to business", "", sentences);
            SentenceHelper.addSentence("5)", "Declare the meeting closed.", "", sentences);
            SentenceHelper.addSentence("6)", "The meeting is closed", "", sentences);

            SentenceHelper.addHeader("Welcoming and Introducing Meeting Participants", sentences);
            SentenceHelper.addSentence("1)", "We’re pleased to welcome ……. – names of participants", "", sentences);
            SentenceHelper.addSentence("2)", "I’d like to introduce ……. – names of participants", "", sentences);
            SentenceHelper.addSentence("3)", "It’s a pleasure to welcome ……. – names of participants", "", sentences);

            SentenceHelper.addHeader("Introducing the Meeting Agenda", sentences);
            SentenceHelper.addSentence("1)", "Have you all received a copy of the agenda?", "", sentences);
            SentenceHelper.addSentence("2)", "Shall we take the points in this order?", "", sentences);
            SentenceHelper.addSentence("3)", "There are three items on the agenda. First,…", "", sentences);

            SentenceHelper.addHeader("Introducing the First Item on the Agenda", sentences);
            SentenceHelper.addSentence("1)", "So, the first item on the agenda is….", "", sentences);
            SentenceHelper.addSentence("2)", "Shall we start with.", "", sentences);
            SentenceHelper.addSentence("3)", "So, let’s start with…", "", sentences);

            SentenceHelper.addHeader("Objectives of a Meeting", sentences);
            SentenceHelper.addSentence("1)", "We’re here today to….", "", sentences);
            SentenceHelper.addSentence("2)", "The purpose of this meeting is to…..", "", sentences);
            SentenceHelper.addSentence("3)", "The main objective is to……", "", sentences);
            SentenceHelper.addSentence("4)", "I’ve called this meeting in order to …", "", sentences);

            SentenceHelper.addHeader("Inviting people to speak at business meeting", sentences);
            SentenceHelper.addSentence("1)", "Would you like to open the discussion, Jim?", "", sentences);
            // The label "2 )" is passed through unchanged and shown exactly as written.
            SentenceHelper.addSentence("2 )", "What about you, Keith?", "", sentences);
            SentenceHelper.addSentence("3)", "What do you think about this, Jim", "", sentences);
            SentenceHelper.addSentence("4)", "What are your views on this, Jim", "", sentences);

            SentenceHelper.addHeader("Business Meeting Phrases for Making your point", sentences);
            SentenceHelper.addSentence("1)", "Personally, I think ….", "", sentences);
            SentenceHelper.addSentence("2)", "In my opinion…..", "", sentences);
            SentenceHelper.addSentence("3)", "The way I see it…..", "", sentences);
            SentenceHelper.addSentence("4)", "It’s clear to me that ….", "", sentences);
            SentenceHelper.addSentence("5)", "Obviously….", "", sentences);
            SentenceHelper.addSentence("6)", "As I see it…….", "", sentences);
            SentenceHelper.addSentence("7)", "I believe…….", "", sentences);

            SentenceHelper.addHeader("Moving Forward", sentences);
            SentenceHelper.addSentence("1)", "o, if there is nothing else we need to discuss, let’s move on to today’s agenda", "", sentences);
            SentenceHelper.addSentence("2)", "Shall we get down to business?", "", sentences);

            SentenceHelper.addHeader("Meeting Agreeing", sentences);
            SentenceHelper.addSentence("1)", "You’re perfectly right.", "", sentences);
            SentenceHelper.addSentence("2)", "Exactly.", "", sentences);
            SentenceHelper.addSentence("3)", "Precisely.", "", sentences);
            SentenceHelper.addSentence("4)", "That’s true, I suppose.", "", sentences);
            SentenceHelper.addSentence("5)", "I suppose so.", "", sentences);

            SentenceHelper.addHeader("Commenting on Other Opinions", sentences);
            SentenceHelper.addSentence("1)", "I see what you mean.", "", sentences);
            SentenceHelper.addSentence("2)", "I get your point.", "", sentences);

            SentenceHelper.addHeader("Meeting Disagreeing", sentences);
            SentenceHelper.addSentence("1)", "I don’ t really agree", "", sentences);
            SentenceHelper.addSentence("2)", "That’s not really how I see it.", "", sentences);
            SentenceHelper.addSentence("3)", "I’m afraid I can’t agree with you there", "", sentences);
            SentenceHelper.addSentence("4)", "Well, I don’t know.", "", sentences);
            SentenceHelper.addSentence("5)", "Well, it depends", "", sentences);

            SentenceHelper.addHeader("Business Meeting Phrases for Advising and Suggesting", sentences);
            SentenceHelper.addSentence("1)", "How/What about…", "", sentences);
            SentenceHelper.addSentence("2)", "I suggest/recommend that…", "", sentences);
            SentenceHelper.addSentence("3)", "We should…", "", sentences);

            SentenceHelper.addHeader("Asking for Repetition", sentences);
            SentenceHelper.addSentence("1)", "I didn’t catch that. Could you repeat that, please?", "", sentences);
            SentenceHelper.addSentence("2)", "I missed that. Could you say it again, please?", "", sentences);

            SentenceHelper.addHeader("Correcting Information", sentences);
            SentenceHelper.addSentence("1)", "I’m afraid you don’t understand what I’m saying.", "", sentences);
            SentenceHelper.addSentence("2)", "That’s not what I meant.", "", sentences);

            SentenceHelper.addHeader("Closing an Item", sentences);
            SentenceHelper.addSentence("1)", "Shall we leave that item?", "", sentences);
            SentenceHelper.addSentence("2)", "I think that covers the first item.", "", sentences);

            SentenceHelper.addHeader("Next Item", sentences);
            SentenceHelper.addSentence("1)", "The next item on the agenda is….", "", sentences);
            SentenceHelper.addSentence("2)", "Let’s move onto the next item…", "", sentences);

            SentenceHelper.addHeader("Keeping the Meeting on Time", sentences);
            SentenceHelper.addSentence("1)", "I’m afraid we’ve run out of time.", "", sentences);
            SentenceHelper.addSentence("2)", "That’s not really why we’re here today.", "", sentences);
            SentenceHelper.addSentence("3)", "We’ll have to leave that to another time.", "", sentences);
            SentenceHelper.addSentence("4)", "Keep to the point, please.", "", sentences);
            SentenceHelper.addSentence("5)", "We’re beginning to lose sight of the main point.", "", sentences);

            SentenceHelper.addHeader("Business Meeting Phrases for Summarizing", sentences);
            SentenceHelper.addSentence("1)", "Before we close, let me just summarize the main points.", "", sentences);
            SentenceHelper.addSentence("2)", "In brief,…..", "", sentences);
            SentenceHelper.addSentence("3)", "To sum up, …", "", sentences);
        } else if (presentationType == 5) {
            SentenceHelper.addHeader("Starting the Presentation", sentences);
            SentenceHelper.addSentence("1)", "Good morning (good afternoon) ladies and gentlemen.", "", sentences);
            SentenceHelper.addSentence("2)", "I’d like to thank you all for coming here today.", "", sentences);
            SentenceHelper.addSentence("3)", "My name is………and I work for………", "", sentences);
            SentenceHelper.addSentence("4)", "My talk is called…….", "", sentences);
            SentenceHelper.addSentence("5)", "The topic of my presentation today is …", "", sentences);


            SentenceHelper.addHeader("Welcome participants to the Presentation", sentences);
            SentenceHelper.addSentence("1)", "Thank you for finding the time to come and join me for this presentation.", "", sentences);
            SentenceHelper.addSentence("2)", "Welcome to…", "", sentences);
            SentenceHelper.addSentence("3)", "It’s good to see you (all) here (today).", "", sentences);
            SentenceHelper.addSentence("4)", "First of all, I’d like to thank everyone for coming (to…)", "", sentences);

            SentenceHelper.addHeader("Introducing your Presentation", sentences);
            SentenceHelper.addSentence("1)", "In today’s presentation I’m hoping to … give you an update on… .", "", sentences);
            SentenceHelper.addSentence("2)", "In today’s presentation I’m planning to … look at … .", "", sentences);
            SentenceHelper.addSentence("3)", "In today’s presentation I’d like to … show you … .", "", sentences);


            SentenceHelper.addHeader("Beginning a New Section", sentences);
            SentenceHelper.addSentence("1)", "Now, let’s move on to … .", "", sentences);
            SentenceHelper.addSentence("2)", "Now I’d like to move on to … .", "", sentences);
            SentenceHelper.addSentence("3)", "Moving on to the next section, let’s take a look at … .", "", sentences);

            SentenceHelper.addHeader("Handling Problems", sentences);
            SentenceHelper.addSentence("1)", "Unfortunately, this means that …", "", sentences);
            SentenceHelper.addSentence("2)", "This also causes …", "", sentences);

            SentenceHelper.addHeader("Make a Concluding Recommendation:", sentences);
            SentenceHelper.addSentence("1)", "In conclusion, my recommendations are…", "", sentences);
            SentenceHelper.addSentence("2)", "There are two conclusions to be made from this, namely,…", "", sentences);
            SentenceHelper.addSentence("3)", "I think we have seen that we should…", "", sentences);
            SentenceHelper.addSentence("4)", "What we need to do is…", "", sentences);
        } else if (customerServiceType == 6) {
            SentenceHelper.addHeader("Customer Service Phrases in Business English", sentences);
            SentenceHelper.addSentence("1)", "Hi, Mr./Mrs. _____. It’s great to see you again.", "", sentences);
            SentenceHelper.addSentence("2)", "I’m pleased to meet you.", "", sentences);
            SentenceHelper.addSentence("3)", "How may I help you?", "", sentences);
            SentenceHelper.addSentence("4)", "May I help you with that?", "", sentences);
            SentenceHelper.addSentence("5)", "I apologize. I didn’t hear/understand what you said.", "", sentences);
            SentenceHelper.addSentence("6)", "I will take responsibility.", "", sentences);
            SentenceHelper.addSentence("7)", "I completely understand your situation.", "", sentences);
            SentenceHelper.addSentence("8)", "I’m sorry for the inconvenience that you have faced, what I can do for you is…", "", sentences);
            SentenceHelper.addSentence("9)", "I’m sorry you felt you were not treated courteously.", "", sentences);
            SentenceHelper.addSentence("10)", "I am very sorry we disappointed you.", "", sentences);
            SentenceHelper.addSentence("11)", "I,m going to take care of this for you immediately.", "", sentences);
            SentenceHelper.addSentence("12)", "I am sure we can resolve this situation immediately.", "", sentences);
            SentenceHelper.addSentence("13)", "I appreciate your patience, and can assure you the situation is completely corrected.", "", sentences);
            SentenceHelper.addSentence("14)", "I will make sure that doesn’t happen again.", "", sentences);
            SentenceHelper.addSentence("15)", "I understand.", "", sentences);
            SentenceHelper.addSentence("16)", "I’m here to help you. – one of the greatest customer service phrases.", "", sentences);
            SentenceHelper.addSentence("17)", "I feel bad for you.", "", sentences);
            SentenceHelper.addSentence("18)", "I am very sorry you feel that way.", "", sentences);
            SentenceHelper.addSentence("19)", "I agree completely.", "", sentences);
            SentenceHelper.addSentence("20)", "I appreciate you.", "", sentences);
        } else if (cvExperienceType == 7) {
            SentenceHelper.addHeader("Words to Describe Your Experience", sentences);
            SentenceHelper.addSentence("1)", "Successful", "", sentences);
            SentenceHelper.addSentence("2)", "Extensive", "", sentences);
            SentenceHelper.addSentence("3)", "Intensive", "", sentences);
            SentenceHelper.addSentence("4)", "Comprehensive", "", sentences);

            SentenceHelper.addHeader("CV Words to Describe Your Strengths", sentences);
            SentenceHelper.addSentence("1)", "Responsible", "", sentences);
            SentenceHelper.addSentence("2)", "Talented", "", sentences);
            SentenceHelper.addSentence("3)", "Enthusiastic", "", sentences);
            SentenceHelper.addSentence("4)", "Happy", "", sentences);
            SentenceHelper.addSentence("5)", "Hardworking", "", sentences);
            SentenceHelper.addSentence("6)", "Optimistic", "", sentences);
            SentenceHelper.addSentence("7)", "Competent", "", sentences);
        }
        else if (graphsType == 8) {
            // Runs only after the list exists, which addGraphPhrases relies on.
            addGraphPhrases();
        } else if (invitationType == 9) {
            addInvitationPhrases();
        } else if (productType == 10) {
            addProductPhrases();
        } else if (reservationType == 11) {
            addReservationPhrases();
        }

        // When no category matched, the list is empty and no layout manager or adapter is
        // attached, so the recycler shows nothing and sentenceAdapter stays null.
        if (sentences.size() > 0) {
            // Vertical and not reversed: entries appear top to bottom in the order they were
            // added, each header directly above its entries.
            sentenceRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            sentenceAdapter = new SentenceAdapter(this, sentences);
            sentenceRecycler.setAdapter(sentenceAdapter);
        }

        // The banner path runs only when both ids read from the store equal the empty string; any
        // other combination takes the else branch and hides the container. The && short-circuits,
        // so getSecondaryAdId is checked only when the primary id matched. equals is called on
        // each returned value, so both getters must return non-null strings here.
        if (adSettings.getPrimaryAdId().equals("") && adSettings.getSecondaryAdId().equals("")) {
            // The container lookup is repeated in the else branch, so the field is set whichever
            // way the check goes.
            adContainer = findViewById(R.id.ad_view_container);
            // Defined here but run only if the internet check below passes. It is posted to the
            // container rather than run at once so that the container has been laid out and
            // reports a real width.
            Runnable adLoadTask = () -> {
                adView = new AdView(SentencesActivity.this);

                // The ad unit comes from a string resource, not from the ids checked above.
                adView.setAdUnitId(getString(R.string.adaptive_daily_uses_banner));
                // Clears the container first so that it holds only the newly created AdView.
                adContainer.removeAllViews();
                adContainer.addView(adView);

                // Screen metrics for the current display, used both for the density and as a width
                // fallback.
                DisplayMetrics displayMetrics = DisplayHelper.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                float density = displayMetrics.density;
                float adWidthPixels = adContainer.getWidth();
                // The adaptive size API takes a width in dp, so pixels are divided by density.
                // Example: a container 990 px wide at density 2.75 gives 360 dp. If the container
                // still reports 0 px, the screen width is used instead, so 1080 px at density 3.0
                // also gives 360. The cast truncates fractions, so 1000 px at 2.75 gives 363
                // rather than 363.6.
                int width = (int) ((adWidthPixels == 0 ? displayMetrics.widthPixels : adWidthPixels) / density);

                // Get Ad Size based on Phone Screen Density & Ad Width (calculated above)
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(SentencesActivity.this, width);

                // Set the adaptive ad size on the ad view.
                adView.setAdSize(adSize);

                // Start loading the ad in the background.
                AdRequest.Builder builder = new AdRequest.Builder();
                // A request built with no custom targeting options.
                AdRequest adRequest = builder.build();
                // loadAd returns immediately and the ad loads asynchronously; this file registers
                // no listener for its result.
                adView.loadAd(adRequest);
            };
            // Connectivity is checked once, at creation. If the network comes back later, no ad is
            // requested until the activity is created again.
            if (AppUtils.hasInternet(SentencesActivity.this)) {
                // post queues the task on the container's message queue, so it runs after the
                // current layout pass and getWidth usually returns the measured width.
                adContainer.post(adLoadTask);
            }
            else {
                // With no connection the banner space is collapsed with GONE, not INVISIBLE, so it
                // takes no room; adView stays null, and the lifecycle methods skip it.
                adContainer.setVisibility(View.GONE);
            }
        }
        else {
            adContainer = findViewById(R.id.ad_view_container);
            // With ids that fail the check, no AdView is created and the container is collapsed.
            adContainer.setVisibility(View.GONE);
        }

        // Sets the toolbar colour and then tints the resulting background drawable with the same
        // theme colour through LanguageUtils. This assumes the toolbar was found earlier, since
        // the call is not guarded.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_color));
        LanguageUtils.setTint(toolbar.getBackground(), ContextCompat.getColor(this, R.color.theme_color));

        // Each tap builds a new popup, so no menu state is kept between taps.
        moreOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while inflating, configuring or showing the menu is swallowed, so
                // a failed tap simply shows no menu.
                try {
                    // This PopupMenu is used to inflate the menu and hold the click listener; the
                    // MenuPopupHelper below is what actually displays that same menu.
                    PopupMenu popupMenu = new PopupMenu(SentencesActivity.this, v);
                    popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
                    // Item clicks are delegated to SentencesMenuClickListener, which receives this
                    // activity as its context.
                    popupMenu.setOnMenuItemClickListener(new SentencesMenuClickListener(SentencesActivity.this));
                    // The cast relies on AppCompat's PopupMenu backing its menu with a
                    // MenuBuilder. If that did not hold, the ClassCastException would be caught
                    // below and no menu would appear.
                    MenuPopupHelper menuPopup = new MenuPopupHelper(SentencesActivity.this, (MenuBuilder) popupMenu.getMenu(), v);
                    // The seventh menu entry is not offered on this screen.
                    popupMenu.getMenu().getItem(6).setVisible(false);
                    // Forces item icons to be drawn, which a plain PopupMenu does not do by
                    // default.
                    menuPopup.setForceShowIcon(true);
                    // Aligns the popup to the start edge of the anchor view, which follows the
                    // layout direction in right-to-left locales.
                    menuPopup.setGravity(Gravity.START);
                    menuPopup.show();
                } catch (Exception e) {}
            }
        });
    }

    /**
     * Appends two sections to the shared sentences field: invitations with five entries and offers
     * with three. It neither clears nor returns the list, so calling it twice would duplicate
     * every entry.
     */
    public final void addInvitationPhrases() {
        SentenceHelper.addHeader("Invitation phrases", sentences);
        SentenceHelper.addSentence("1)", "If you have time, I’d like to invite you …", "", sentences);
        SentenceHelper.addSentence("2)", "Would you like to join us for … ?", "", sentences);
        SentenceHelper.addSentence("3)", "We’d be delighted/honored to have you as our guest at …", "", sentences);
        SentenceHelper.addSentence("4)", "Would you be so kind to join me …", "", sentences);
        SentenceHelper.addSentence("5)", "It would be my pleasure if you would …", "", sentences);

        SentenceHelper.addHeader("Offering Phrases in Business English", sentences);
        SentenceHelper.addSentence("1)", "Let me offer you …", "", sentences);
        SentenceHelper.addSentence("2)", "Let me get you a/some …", "", sentences);
        SentenceHelper.addSentence("3)", "Can I get you something?", "", sentences);
    }

    /**
     * Appends one section of fifteen product-description entries to the shared list. Like the
     * other helpers, it depends on sentences having been created in onCreate first.
     */
    public final void addProductPhrases() {
        SentenceHelper.addHeader("Describing Product Phrases in Business English", sentences);
        SentenceHelper.addSentence("1)", "This is our new product.", "", sentences);
        SentenceHelper.addSentence("2)", "I would like to demonstrate.", "", sentences);
        SentenceHelper.addSentence("3)", "I am really excited about showing you …", "", sentences);
        SentenceHelper.addSentence("4)", "I am going to show you …", "", sentences);
        SentenceHelper.addSentence("5)", "This is one of our latest designs.", "", sentences);
        // The wrapped argument list does not change the string; this is an ordinary single-line
        // entry.
        SentenceHelper.addSentence("6)", "It is made of . . .",
               "", sentences);
        SentenceHelper.addSentence("7)", "You can use it to . . .", "", sentences);
        SentenceHelper.addSentence("8)", "These sofas are designed by artists…", "", sentences);
        SentenceHelper.addSentence("9)", "Sport package includ\u0435\u2026.", "", sentences);
        SentenceHelper.addSentence("10)", "This cup is made of ….", "", sentences);
        SentenceHelper.addSentence("11)", "This cake is made from eggs, butter…..", "", sentences);
        SentenceHelper.addSentence("12)", "This chair was made in Germany.", "", sentences);
        SentenceHelper.addSentence("13)", "This has/contains . . .", "", sentences);
        SentenceHelper.addSentence("14)", "This comes with . . .", "", sentences);
        SentenceHelper.addSentence("15)", "This is priced at . . .", "", sentences);
    }

    /**
     * Appends three sections, covering booking, terms and facilities, with eight, five and five
     * entries. Labels restart at "1)" in each section, matching the inline categories in onCreate.
     */
    public final void addReservationPhrases() {
        SentenceHelper.addHeader("Reservations", sentences);
        SentenceHelper.addSentence("1)", "I would like to book…", "", sentences);
        SentenceHelper.addSentence("2)", "I’d like to make a reservation", "", sentences);
        SentenceHelper.addSentence("3)", "Do you have any vacancies?", "", sentences);
        // The line breaks here only wrap the call; the same string, list and empty third argument
        // are passed as in the other entries.
        SentenceHelper.addSentence("4)", "I would like to reserve a room",
                "", sentences);
        SentenceHelper.addSentence("5)", "I would like to reserve…in the name of…", "", sentences);
        SentenceHelper.addSentence("6)", "I’d like a single room / double room",
                "", sentences);
        SentenceHelper.addSentence("7)", "Could we have an extra bed?", "", sentences);
        SentenceHelper.addSentence("8)", "I’d like a room with a sea view/ a balcony/ a bath…", "", sentences);

        SentenceHelper.addHeader("Discussing Terms of Reservations", sentences);
        SentenceHelper.addSentence("1)", "Can you offer me any discount?", "", sentences);
        SentenceHelper.addSentence("2)", "Is breakfast included?", "", sentences);
        SentenceHelper.addSentence("3)", "What’s the price per night?", "", sentences);
        SentenceHelper.addSentence("4)", "Have you got anything bigger?",
                "", sentences);
        SentenceHelper.addSentence("5)", "Have you got anything cheaper?", "", sentences);

        SentenceHelper.addHeader("Asking About Facilities", sentences);
        SentenceHelper.addSentence("1)", "Do you allow pets?", "", sentences);
        SentenceHelper.addSentence("2)", "Do you have a car park?", "", sentences);
        SentenceHelper.addSentence("3)", "Does the room have air conditioning?", "", sentences);
        SentenceHelper.addSentence("4)", "Does the room have internet access?", "", sentences);
        SentenceHelper.addSentence("5)", "Is there a swimming pool?", "", sentences);
    }

    /**
     * Appends three sections about introducing, explaining and interpreting graphs, with six, five
     * and five entries, to the shared list. Each entry is a fixed example sentence, and no chart
     * data is computed.
     */
    public final void addGraphPhrases() {
        SentenceHelper.addHeader("Phrases for introducing graphs", sentences);
        SentenceHelper.addSentence("1)", "To illustrate my point let’s look at some diagrams…", "", sentences);
        SentenceHelper.addSentence("2)", "If you look at this bar chart you’ll appreciate…", "", sentences);
        SentenceHelper.addSentence("3)", "If you look at this histogram you’ll notice …", "", sentences);
        SentenceHelper.addSentence("4)", "If you look at this flow chart you’ll understand …", "", sentences);
        SentenceHelper.addSentence("5)", "I’d like you to look at this graph…", "", sentences);
        SentenceHelper.addSentence("6)", "As you can see from these pie chart…", "", sentences);

        SentenceHelper.addHeader("Phrases for explaining graphs, diagrams, trends…", sentences);
        SentenceHelper.addSentence("1)", "The graph shows that turnover fell a little last year.",
                "", sentences);
        SentenceHelper.addSentence("2)", "According to the diagram, profits decreased steadily",
                "", sentences);
        SentenceHelper.addSentence("3)", "The graphs show that demand increased rapidly",
                "", sentences);
        SentenceHelper.addSentence("4)", "In the first quarter of 2013 sales flattened out",
                "", sentences);
        SentenceHelper.addSentence("5)", "In the last quarter of 2013 sales leveled off",
                "", sentences);

        SentenceHelper.addHeader("Phrases for interpreting graphs, trends…", sentences);
        SentenceHelper.addSentence("1)", "The graph demonstrates that …", "", sentences);
        SentenceHelper.addSentence("2)", "The graph below displays the relationship between …", "", sentences);
        SentenceHelper.addSentence("3)", "The graphs displays the number of …", "", sentences);
        // The two literals are joined at compile time into one entry string, with the space at the
        // end of the first part separating the sentences.
        SentenceHelper.addSentence("4)", "We can interpret the graph in several ways. " +
                "Firstly it shows …", "", sentences);
        SentenceHelper.addSentence("5)", "This diagram represents …", "", sentences);
    }

    @Override
    public void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so every resource and string this activity
        // loads, including its layouts and menus, goes through the context returned by
        // AppUtils.wrapContext.
        super.attachBaseContext(AppUtils.wrapContext(base));
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // adView is null when no banner was created, either because the ids failed the check or
        // because there was no internet, so the null check prevents a NullPointerException here.
        if (adView != null) {
            // Destroys the ad before super.onDestroy, while the activity's view hierarchy still
            // exists.
            adView.destroy();
        }
        super.onDestroy();
    }

    /** Called when returning to the activity. */
    @Override
    public void onResume() {
        super.onResume();
        // Resumes only after super.onResume, so the activity is already in the resumed state;
        // onResume also runs on first start, when adView may not yet be set because the load task
        // is still queued.
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called when leaving the activity. */
    @Override
    public void onPause() {
        super.onPause();
        // Pausing after super.onPause keeps the ad from refreshing while the activity is not in
        // the foreground. The null check covers both the no-banner case and a pause that arrives
        // before the posted task has run.
        if (adView != null) {
            adView.pause();
        }
    }
}
