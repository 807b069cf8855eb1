/*
 * Builds the model-view pair for the three-charge ranking quiz and connects the two. The
 * constructor links the model to this simulation, builds the view, and parks the main window in
 * the applet when one is present. It then sets the frame rate and resets, with autoplay off, and
 * picks a locale. setViewLocale pushes translated texts onto the named view elements. initEmersion
 * adds a Moodle connection when the applet supplies a MoodleURL parameter.
 */
package users.bu.duffy.em.Three_Charges_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 *  Three_ChargesSimulation (a subclass of Simulation) is responsible for creating
 * a View with visual representations, a Model that does the computations,
 * and connecting them together.
 */
class Three_ChargesSimulation extends Simulation {

	/**  Constructor has the model and url (and a name for the window when run from JAR) as arguments. */
	public Three_ChargesSimulation(Three_Charges _model, String _windowName, Frame parent, URL _appletCodeBase, boolean _enableReset) {

		videoUtil = new VideoUtilClass();

		// The flag is true only when the osp_ejs property is exactly "true"; an absent property
		// gives false through "true".equals(null), and any exception from reading it also falls
		// back to false.
		try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
		catch (Exception exc) { this.setUnderEjs(false); }

		this.setCodebase(_appletCodeBase);

		// link model to this simulation
		this.setModel(_model);  
		// The model's back-reference is set here, before the view is built and before reset()
		// runs, because the Three_Charges constructor assigns _view only after this constructor
		// returns.
		_model._simulation = this;

		// create main view and link to this simulation
		Three_ChargesView _viewer = new Three_ChargesView(this,_windowName,parent);
		_model._view = _viewer;
		this.setView(_viewer);


    if (_model._isApplet()) { // Park the main window in the applet
    	// The window name matches getMainWindow().
    	_model._getApplet().captureWindow(_model,"MainWindow"); 
    }


		// At 25 frames per second with one step per display, as returned by the model, each frame
		// calls _stepModel once; that method only clears __shouldBreak.
		this.setFPS(25);
		this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());


		// Both branches reset and switch autoplay off; only the order differs, so with reset
		// enabled autoplay is already off when reset() runs.
		if (_enableReset) {
			this.setAutoplay(false);
			reset();
		}
		else {
			reset();
			this.setAutoplay(false);
		}

		// An applet "locale" parameter, when present, selects the locale; otherwise the
		// simulation's current locale item is applied again.
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false); else this.setLocaleItem(this.getLocaleItem(),false);

	}

	/**  getWindowsList returns a list with the names of the windows. */
	public List<String> getWindowsList() {
		// Both names here, "MainWindow" and "helpBox", are also set up in setViewLocale; closing
		// helpBox triggers the model's handler that clears helpFlag and restores the "Show Help"
		// label.
		List<String> theList = new ArrayList<String>(); 
		theList.add("MainWindow"); 
		theList.add("helpBox"); 
		return theList; 
	}

	/** getMainWindow returns a string with the name of the main window.*/
	public String getMainWindow() { return "MainWindow"; } 
	

	/** setLocale is used to change locale language at run-time */
	protected void setViewLocale() {
		// Each key has the form View.<element>.<property>, and the second argument supplies the
		// English text; some of these defaults, such as the sizes, carry embedded double quotes
		// that are passed on unchanged.
		this.getView().getElement("MainWindow")
			.setProperty("title", translateString("View.MainWindow.title", "Electric Force: Three Charged Objects"))
			.setProperty("size", translateString("View.MainWindow.size", "\"696,525\""));
		this.getView().getElement("RightPanel")
			.setProperty("size", translateString("View.RightPanel.size", "200,420"));
		this.getView().getElement("ButtonsPanel")
			.setProperty("size", translateString("View.ButtonsPanel.size", "\"200,375\""));
		this.getView().getElement("movable")
			.setProperty("text", translateString("View.movable.text", "Charges are draggable"));
		this.getView().getElement("showlines")
			.setProperty("text", translateString("View.showlines.text", "Show helpful lines"));
		this.getView().getElement("redmessage")
			.setProperty("value", translateString("View.redmessage.value", "Red means positive."));
		this.getView().getElement("bluemessage")
			.setProperty("value", translateString("View.bluemessage.value", "Blue means negative."));
		this.getView().getElement("newvalues")
			.setProperty("text", translateString("View.newvalues.text", "Get new charges"));
		this.getView().getElement("checkanswer")
			.setProperty("text", translateString("View.checkanswer.text", "Check Answer"));
		this.getView().getElement("reset")
			.setProperty("text", translateString("View.reset.text", "Reset Simulation"));
		// Elements fetched without a following setProperty call get no text from this method.
		this.getView().getElement("instructions");
		this.getView().getElement("plottingPanel")
			.setProperty("title", translateString("View.plottingPanel.title", "Electric Force: Three Charged Objects"))
			.setProperty("titleX", translateString("View.plottingPanel.titleX", "x-position (m)"))
			.setProperty("titleY", translateString("View.plottingPanel.titleY", "y-position (m)"));
		this.getView().getElement("lineA");
		this.getView().getElement("lineB");
		this.getView().getElement("lineC");
		this.getView().getElement("lineD");
		this.getView().getElement("lineE");
		this.getView().getElement("lineF");
		this.getView().getElement("particle1");
		this.getView().getElement("particle2");
		this.getView().getElement("particle3");
		this.getView().getElement("vector1");
		this.getView().getElement("vector2");
		this.getView().getElement("vector3");
		this.getView().getElement("label1")
			.setProperty("text", translateString("View.label1.text", "1"));
		this.getView().getElement("label2")
			.setProperty("text", translateString("View.label2.text", "2"));
		this.getView().getElement("label3")
			.setProperty("text", translateString("View.label3.text", "3"));
		this.getView().getElement("Table")
			.setProperty("size", translateString("View.Table.size", "300,120"));
		this.getView().getElement("tf1")
			.setProperty("value", translateString("View.tf1.value", "Rank the magnitudes of the charges"))
			.setProperty("size", translateString("View.tf1.size", "200,40"));
		this.getView().getElement("Feedback");
		// Labels answer1 to answer6 line up with the model's scramble cases 1 to 6; for example,
		// scramble 2 gives q1=0.0003, q2=0.0001, q3=0.0002, so |Q1| > |Q3| > |Q2|, which is
		// answer2. Random sign flips do not change the ranking, because it compares magnitudes.
		this.getView().getElement("answer1")
			.setProperty("text", translateString("View.answer1.text", "|Q1| > |Q2| > |Q3|"));
		this.getView().getElement("answer2")
			.setProperty("text", translateString("View.answer2.text", "|Q1| > |Q3| > |Q2|"));
		this.getView().getElement("answer3")
			.setProperty("text", translateString("View.answer3.text", "|Q2| > |Q1| > |Q3|"));
		this.getView().getElement("answer4")
			.setProperty("text", translateString("View.answer4.text", "|Q2| > |Q3| > |Q1|"));
		this.getView().getElement("answer5")
			.setProperty("text", translateString("View.answer5.text", "|Q3| > |Q1| > |Q2|"));
		this.getView().getElement("answer6")
			.setProperty("text", translateString("View.answer6.text", "|Q3| > |Q2| > |Q1|"));
		this.getView().getElement("helpBox")
			.setProperty("title", translateString("View.helpBox.title", "\"Help\""))
			.setProperty("size", translateString("View.helpBox.size", "\"700,268\""));
		this.getView().getElement("line1")
			.setProperty("value", translateString("View.line1.value", "At first, you can click-and-drag the charged objects around the screen."));
		this.getView().getElement("line2")
			.setProperty("value", translateString("View.line2.value", "Red indicates a positive charge, while blue indicates a negative charge."));
		this.getView().getElement("line2a")
			.setProperty("value", translateString("View.line2a.value", "Each object has an arrow representing the net force acting on it."));
		this.getView().getElement("line3")
			.setProperty("value", translateString("View.line3.value", "We assume that the only forces come from electrostatic interactions between charges."));
		this.getView().getElement("line4")
			.setProperty("value", translateString("View.line4.value", "Drag the objects around until you determine how the magnitudes of the charges compare."));
		this.getView().getElement("line5")
			.setProperty("value", translateString("View.line5.value", "\"Choose your ranking from the list at the bottom, and press the Check Answer button.\""));
		this.getView().getElement("line5a")
			.setProperty("value", translateString("View.line5a.value", "If you are wrong, keep trying until you come up with a good system for ranking the charges."));
		this.getView().getElement("line6")
			.setProperty("value", translateString("View.line6.value", "\"At any time, use the Get new charges button to generate a new set of charges.\""));
		this.getView().getElement("line7")
			.setProperty("value", translateString("View.line7.value", "\"As an extra challenge, un-check the Charges are draggable button.\""));
		this.getView().getElement("line8")
			.setProperty("value", translateString("View.line8.value", "See if you can rank the charge magnitudes without moving them."));
		this.getView().getElement("line9")
			.setProperty("value", translateString("View.line9.value", "\"Check the Show helpful lines checkbox to help you with this challenge.\""));
		// The superclass runs only after every element above has its translated text.
		super.setViewLocale();
	}

	/** Connects to Moodle when the applet has a MoodleURL parameter */
	public LauncherApplet initEmersion() {
		// A null result means there is no launcher applet, so no Moodle connection is attempted
		// and null is passed on.
		LauncherApplet applet = super.initEmersion();

		if (applet!=null) { // Check if it should use Moodle
	    String moodle = applet.getParameter("MoodleURL");
	    // The parameter is printed even when it is missing, which shows "MoodleURL = null".
	    System.out.println("MoodleURL = "+moodle);
	   	if (moodle!=null) {
				eMersion = new MoodleConnection(applet,this);
	  	}
		}
		return applet;
	}

}
