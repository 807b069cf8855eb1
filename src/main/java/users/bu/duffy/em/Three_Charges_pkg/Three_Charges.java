package users.bu.duffy.em.Three_Charges_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * Model half of the simulation. The public fields are the state the view reads and writes,
 * _resetModel restores them, and _constraints1 recomputes the forces and colours from the
 * positions and charges.
 */
public class Three_Charges extends Model { 
	
	public Three_ChargesSimulation _simulation =null; 
	public Three_ChargesView _view =null; 
	public Three_Charges _model=this; 
	/**
	 * Maps a class name to its help pages, with at most one entry per locale, page file and name
	 * combination as the set allows.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	
	/**
	 * Creates the set for a class on first use. A locale id that LocaleItem does not recognise is
	 * dropped without notice, so that page is never returned.
	 */
	public static void _addHtmlPageInfo(String theClass, String localeNameId, String pageFileName, String pageName)
	{
		Set<HtmlPageInfo> thePages = __htmlPagesMap.get(theClass);
		if (thePages==null)
		{
			thePages = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(theClass,thePages);
		}
		LocaleItem locale = LocaleItem.getLocaleItem(localeNameId);
		if (locale!=null)
			thePages.add(new HtmlPageInfo(locale,pageFileName,pageName));
	}
		
	/**
	 * Returns the page whose locale equals theLocaleItem. Failing that, it returns the page with the
	 * default locale, and if neither exists, null. Set order is unspecified, so with several
	 * default pages any one may be returned.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String theClass, LocaleItem theLocaleItem)
  {
		Set<HtmlPageInfo> thePages = __htmlPagesMap.get(theClass);
		if (thePages==null)
			return null;
		else
		{
			HtmlPageInfo thePage = null;
			for (HtmlPageInfo pageInfo : thePages)
			{
				if (pageInfo.getLocaleItem().isDefaultItem())
					thePage = pageInfo;
				if (pageInfo.getLocaleItem().equals(theLocaleItem)) return pageInfo;
			}
			return thePage;
		}		
	}
	
	public HtmlPageInfo _getHtmlPageInfo(String theClass, LocaleItem theLocaleItem) {
		return _getHtmlPageClassInfo(theClass, theLocaleItem);
	}
	
	public static String _getEjsModel() { return "/users/bu/duffy/em/Three_Charges.xml"; } 
	public static String _getModelDirectory() { return "users/bu/duffy/em/"; } 
	public static Dimension _getEjsAppletDimension() {
		return new Dimension(696,548);
	} 
	/**
	 * Returns a new empty set on each call, so callers can modify it freely.
	 */
	public static Set<String> _getEjsResources() 
	{
		return new HashSet<String>();
	}

	static {
		// Runs once, when the class loads, before any model instance exists.
		ToolForData.setTool(new ToolForDataFull());
  	__translatorUtil = new TranslatorResourceUtil("users.bu.duffy.em.Three_Charges_pkg.Three_Charges"); 
	}

	/**
	 * Returns true on every path shown, so the failure branches in main and getModelPane are never
	 * taken. "-_lookAndFeel" consumes the next argument; as the last one it has none and is ignored.
	 */
	public static boolean _common_initialization(String[] args)
	{
		String defaultLookAndFeel = null;
		boolean decorate = true; // default
		if (args!=null)
			for (int i=0;i<args.length;i++)
				if (args[i].equals("-_lookAndFeel") && i+1<args.length) { defaultLookAndFeel = args[++i]; continue; }
				else if (args[i].equals("-_decorateWindows")) { decorate = true; continue; }
				else if (args[i].equals("-_doNotDecorateWindows")) { decorate = false; continue; }
		// The decorate flag only takes effect together with a look and feel.
		if (defaultLookAndFeel!=null)
			OSPRuntime.setLookAndFeel(decorate,defaultLookAndFeel);
		ResourceLoader.addSearchPath("users/bu/duffy/em/");

		boolean pathSet = false; // Check if the library path is set
		boolean is_ejs_environment = false;
    // Both branches set the same library path. The system property only decides
    // is_ejs_environment.
    try 	{ // Check now if this runs under Ejs or from a jar package
    	if (System.getProperty("osp_ejs")!=null) { is_ejs_environment = true; Simulation.setPathToLibrary("D:/Alex Backup/backup/EJS_4.3.5/bin/config/");  pathSet = true; }
    }
    catch (Exception exc) { pathSet = false; }
    // A missing or non-numeric "screen" property makes parseInt throw, which leaves the default
    // screen unchanged.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception exc) { /* empty */ }
    if (!pathSet) Simulation.setPathToLibrary("D:/Alex Backup/backup/EJS_4.3.5/bin/config/");
		return true;
	}
	/**	Main method.  Parses the arguments passed to the program and creates the associated model and view */
	public static void main(String[] args)  {
		if (!_common_initialization(args))
			if (OSPRuntime.isLauncherMode()) return;
			else System.exit(-1);
  	new Three_Charges(args);
	}

	/**	Creates the model and returns the component of its main window */
	public static JComponent getModelPane(String[] args, JFrame container)  {
		if (!_common_initialization(args))
			return null; 
  	// The window name "MainWindow" must match the element that is looked up on the next line.
  	Three_Charges model = new Three_Charges("MainWindow",container,null,null,args,true);
		return (JComponent) model._getView().getComponent("MainWindow");
	}


	/**
	 * With reset false, the simulation's reset runs before autoplay is switched off instead of
	 * after.
	 */
	public Three_Charges() { this(null,null,null,null,null,false); }
	
	public Three_Charges(String[] args) { this(null,null,null,null,args,true); }

	public Three_Charges(String startWindow, Frame parent, URL _appletCodeBase, LauncherApplet applet, String[] args, boolean reset) {

		__theArguments = args;
		__theApplet = applet;

		NumberFormat _numberFormat = NumberFormat.getInstance();
		if (_numberFormat instanceof DecimalFormat) { // this should always be true
			DecimalFormatSymbols dfs = ((DecimalFormat)_numberFormat).getDecimalFormatSymbols();
			dfs.setDecimalSeparator('.');
		}
		
		// create Simulation and View
    _simulation = new Three_ChargesSimulation(this,startWindow,parent,_appletCodeBase,reset);
    _view = (Three_ChargesView) _simulation.getView(); 
    // process arguments
  	_simulation.processArguments(args);	
  }


	public String _getClassEjsModel() { return(_getEjsModel()); }
	public Set<String> _getClassEjsResources() { return(_getEjsResources()); }
	public String _getClassModelDirectory() 	{ return(_getModelDirectory()); }
	public View _getView() { return _view; } 
	public Simulation _getSimulation() { return _simulation; } 
	
	/**
	 * One model step per displayed frame.
	 */
	public int _getPreferredStepsPerDisplay() { return 1; }
	
	/**	Reset method.  Sets all variables back to their initial values.*/
	public void _resetModel() {
		this._isEnabled_initialization1 = true; 
		this._isEnabled_constraints1 = true; 
		k = 9.0E9 ; /* Coulomb constant, in N m^2/C^2 */
		x1 = -2. ; /* x-position of object 1, in m */
		x2 = 2. ; /* x-position of object 2, in m */
		x3 = 0. ; /* x-position of object 3, in m */
		y1 = -2. ; /* y-position of object 1, in m */
		y2 = -2. ; /* y-position of object 2, in m */
		// 1.4641 = -2 + 4·√3/2, which places object 3 at the apex of an equilateral triangle of
		// side 4 m over objects 1 and 2.
		y3 = 1.4641 ; /* y-position of object 3, in m */
		q1 = 0.0003 ; /* Charge on object 1, in C */
		q2 = 0.0002 ; /* Charge on object 2, in C */
		q3 = 0.0001 ; /* Charge on object 3, in C */
		F12x =  0.0;  /* x-component of the force between 1 and 2, in Newtons*/
		F12y =  0.0;  /* y-component of the force between 1 and 2, in Newtons*/
		F13x =  0.0;  /* x-component of the force between 1 and 3, in Newtons*/
		F13y =  0.0;  /* y-component of the force between 1 and 3, in Newtons*/
		F1x =  0.0 ; /* x-component of the net force on object 1 from objects 2 and 3, in Newtons*/
		F1y =  0.0 ; /* y-component of the net force on object 1 from objects 2 and 3, in Newtons*/
		F21x =  0.0;  /* x-component of the force between 2 and 1, in Newtons*/
		F21y =  0.0;  /* y-component of the force between 2 and 1, in Newtons*/
		F23x =  0.0;  /* x-component of the force between 2 and 3, in Newtons*/
		F23y =  0.0;  /* y-component of the force between 2 and 3, in Newtons*/
		F2x =  0.0 ; /* x-component of the net force on object 2 from objects 1 and 3, in Newtons*/
		F2y =  0.0 ; /* y-component of the net force on object 2 from objects 1 and 3, in Newtons*/
		F31x =  0.0;  /* x-component of the force between 3 and 1, in Newtons*/
		F31y =  0.0;  /* y-component of the force between 3 and 1, in Newtons*/
		F32x =  0.0;  /* x-component of the force between 3 and 2, in Newtons*/
		F32y =  0.0;  /* y-component of the force between 3 and 2, in Newtons*/
		F3x =  0.0 ; /* x-component of the net force on object 3 from objects 1 and 2, in Newtons*/
		F3y =  0.0 ; /* y-component of the net force on object 3 from objects 1 and 2, in Newtons*/
		helpLabel = "Show Help";  /* Label for the toggle help function*/
		helpFlag = false ; /* Do we show the help dialog? */
		zeroval =  0.0;
		rSquared =  1.0 ; /* the distance between two objects, squared, in m^2. Used to calculate forces.
		*/
		feedback = "Look for feedback here"; /* a box for text feedback on student performance */
		answerchoice = 1 ; /* an integer corresponding to the student's answer choice in the student view of the
		applet. */
		scramble =  1.0 ; /* Value used to randomly choose which of the possible assignments
		of charge values to objects is picked. */
		randnum =  0.0;  /* Random number used to change signs of charges */
      
		movableflag = true;  /* Should the objects be movable or not? */
		// The triangle's centroid: (-2 - 2 + 1.4641) / 3 = -0.8453.
		centery =  -0.8453 ; /* The vertical center of the plot */
		showlinesflag = false ; /* If false no extra info is shown on screen. If true, extra info on screen to
		help the student with their answer choice is shown. */
		redness = 220 ; /* In color-land, 255 is the most red, and 0 is the minimum degree of redness. */
		greenness = 220 ; /* In color-land, 0 is the minimum amount of green. */
		blueness = 220 ; /* In color-land, 0 is the minimum amount of blue. */
      
	}

	public void _initializeSolvers() {
      

	}
	
	/**	Initialize method.  Runs the initialization pages. */
	  public void _initializeModel() {
		// The break flag is cleared first, so a break left over from an earlier pass cannot skip
		// this one.
		__shouldBreak = false;
		if (_isEnabled_initialization1)
			_initialization1();
		if (__shouldBreak) return;
	  	_initializeSolvers();
	}
	
	public void _automaticResetSolvers() {}
	
	public void _resetSolvers() { 
      

	}
	
	/**	step method, executes one animation step.  */
	public void _stepModel() {
		// No per-step dynamics. Every derived value comes from _constraints1.
		__shouldBreak = false;
      
		}
	
	/**	update method.  Evaluates the constraints.  */
	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1)
			_constraints1();
		if (__shouldBreak) return;
    
	}
	
	public void _freeMemory() {
    System.gc();
	}
  
  public double k = 9.0E9 ; /* Coulomb constant, in N m^2/C^2 */
  public double x1 = -2. ; /* x-position of object 1, in m */
  public double x2 = 2. ; /* x-position of object 2, in m */
  public double x3 = 0. ; /* x-position of object 3, in m */
  public double y1 = -2. ; /* y-position of object 1, in m */
  public double y2 = -2. ; /* y-position of object 2, in m */
  public double y3 = 1.4641 ; /* y-position of object 3, in m */
  public double q1 = 0.0003 ; /* Charge on object 1, in C */
  public double q2 = 0.0002 ; /* Charge on object 2, in C */
  public double q3 = 0.0001 ; /* Charge on object 3, in C */
  public double F12x =  0.0;  /* x-component of the force between 1 and 2, in Newtons*/
  public double F12y =  0.0;  /* y-component of the force between 1 and 2, in Newtons*/
  public double F13x =  0.0;  /* x-component of the force between 1 and 3, in Newtons*/
  public double F13y =  0.0;  /* y-component of the force between 1 and 3, in Newtons*/
  public double F1x =  0.0; /* x-component of the net force on object 1 from objects 2 and 3, in Newtons*/
  public double F1y =  0.0; /* y-component of the net force on object 1 from objects 2 and 3, in Newtons*/
  public double F21x =  0.0;  /* x-component of the force between 2 and 1, in Newtons*/
  public double F21y =  0.0;  /* y-component of the force between 2 and 1, in Newtons*/
  public double F23x =  0.0;  /* x-component of the force between 2 and 3, in Newtons*/
  public double F23y =  0.0;  /* y-component of the force between 2 and 3, in Newtons*/
  public double F2x =  0.0; /* x-component of the net force on object 2 from objects 1 and 3, in Newtons*/
  public double F2y =  0.0; /* y-component of the net force on object 2 from objects 1 and 3, in Newtons*/
  public double F31x =  0.0;  /* x-component of the force between 3 and 1, in Newtons*/
  public double F31y =  0.0;  /* y-component of the force between 3 and 1, in Newtons*/
  public double F32x =  0.0;  /* x-component of the force between 3 and 2, in Newtons*/
  public double F32y =  0.0;  /* y-component of the force between 3 and 2, in Newtons*/
  public double F3x =  0.0; /* x-component of the net force on object 3 from objects 1 and 2, in Newtons*/
  public double F3y =  0.0; /* y-component of the net force on object 3 from objects 1 and 2, in Newtons*/
  public String helpLabel = "Show Help";  /* Label for the toggle help function*/
  public boolean helpFlag = false ; /* Do we show the help dialog? */
  public double zeroval =  0.0;
  public double rSquared =  1.0; /* the distance between two objects, squared, in m^2. Used to calculate forces.
*/
  public String feedback = "Look for feedback here"; /* a box for text feedback on student performance */
  public int answerchoice = 1 ; /* an integer corresponding to the student's answer choice in the student view of the
applet. */
  public double scramble =  1.0; /* Value used to randomly choose which of the possible assignments
of charge values to objects is picked. */
  public double randnum =  0.0;  /* Random number used to change signs of charges */
  public Object backgroundColor = null; 
  public boolean movableflag = true;  /* Should the objects be movable or not? */
  public double centery =  -0.8453; /* The vertical center of the plot */
  public boolean showlinesflag = false ; /* If false no extra info is shown on screen. If true, extra info on screen to
help the student with their answer choice is shown. */
  public int redness = 220 ; /* In color-land, 255 is the most red, and 0 is the minimum degree of redness. */
  public int greenness = 220 ; /* In color-land, 0 is the minimum amount of green. */
  public int blueness = 220 ; /* In color-land, 0 is the minimum amount of blue. */
  public Object colorball1 = null; 
  public Object colorball2 = null; 
  public Object colorball3 = null; 
  public Object backColor = null; 
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_constraints1 = true;

	/***************************************
	* Custom Code
  	****************************************/

	public void _setPageEnabled(String _htmlPageName, boolean _isEnabled)
	{
		boolean __found = false;
		if (("Init Page").equals(_htmlPageName))
		{
			__found = true;
			this._isEnabled_initialization1 = _isEnabled;
		}
		if (("Cons Page").equals(_htmlPageName))
		{
			__found = true;
			this._isEnabled_constraints1 = _isEnabled;
		}
if (!__found) System.out.println("_setPageEnabled() warning. Page not found: "+_htmlPageName);
	}



/**
 * The background must be built while redness, greenness and blueness still hold their reset
 * values, before _constraints1 overwrites them.
 */
public void _initialization1() {

scrambler(); //randomly change charges q1, q2, q3

//  Assign a value to the background color, which is used to show the
//  right or wrong answer to student questions.
backColor = new Color(redness,greenness,blueness);
backgroundColor = backColor;

}  // Initialization function 1














/**
 * Coulomb force k·qa·qb·(ra - rb)/|ra - rb|³, which is the force on a from b. A positive charge
 * product pushes a away from b. With the defaults, r² = 16 and 9e9·6e-8 = 540, so F12x =
 * 540·(-4)/64 = -33.75 N. Two objects at the same spot give r² = 0 and NaN components.
 */
public void _constraints1() { // Begin constraints function

//  Force between objects 1 and 2
rSquared=(x1-x2)*(x1-x2)+(y1-y2)*(y1-y2);
F12x=k*(q1*q2)*(x1-x2)/(rSquared*Math.sqrt(rSquared));
F12y=k*(q1*q2)*(y1-y2)/(rSquared*Math.sqrt(rSquared));
//  Now do force between objects 1 and 3
rSquared=(x1-x3)*(x1-x3)+(y1-y3)*(y1-y3);
F13x=k*(q1*q3)*(x1-x3)/(rSquared*Math.sqrt(rSquared));
F13y=k*(q1*q3)*(y1-y3)/(rSquared*Math.sqrt(rSquared));
//  Force on object 1
F1x=F12x+F13x;
F1y=F12y+F13y;
//  Object 1 exerts the opposite force on object 2 that object 2 exerts on object 1.
F21x=-F12x;
F21y=-F12y;
//  Now also compute the force between objects 2 and 3.
rSquared=(x2-x3)*(x2-x3)+(y2-y3)*(y2-y3);
F23x=k*(q2*q3)*(x2-x3)/(rSquared*Math.sqrt(rSquared));
F23y=k*(q2*q3)*(y2-y3)/(rSquared*Math.sqrt(rSquared));
//  Force on object 2
F2x=F21x+F23x;
F2y=F21y+F23y;
//  Object 1 exerts the opposite force on object 3 that object 3 exerts on object 1.
F31x=-F13x;
F31y=-F13y;
//  Object 2 exerts the opposite force on object 3 that object 3 exerts on object 2.
F32x=-F23x;
F32y=-F23y;
//  Force on object 3
F3x=F31x+F32x;
F3y=F31y+F32y;

//    Now assign colors to objects.
if (q1 > 0) {
    redness = 250;
    greenness = 0;    
    blueness = 0;
    colorball1 = new Color(redness,greenness,blueness);
    
} else if (q1 < 0) {
    redness = 100;
    greenness = 100;
    blueness = 250; 
    colorball1 = new Color(redness,greenness,blueness);
 
} else {
    redness = 200;
    greenness = 200;
    blueness = 200;
    colorball1 = new Color(redness,greenness,blueness);

}

if (q2 > 0) {
    redness = 250;
    greenness = 0;    
    blueness = 0;
    colorball2 = new Color(redness,greenness,blueness);
    
} else if (q2 < 0) {
    redness = 100;
    greenness = 100;
    blueness = 250; 
    colorball2 = new Color(redness,greenness,blueness);
 
} else {
    redness = 200;
    greenness = 200;
    blueness = 200;
    colorball2 = new Color(redness,greenness,blueness);

}

if (q3 > 0) {
    redness = 250;
    greenness = 0;    
    blueness = 0;
    colorball3 = new Color(redness,greenness,blueness);
    
} else if (q3 < 0) {
    redness = 100;
    greenness = 100;
    blueness = 250; 
    colorball3 = new Color(redness,greenness,blueness);
 
} else {
    redness = 200;
    greenness = 200;
    blueness = 200;
    colorball3 = new Color(redness,greenness,blueness);

}






}  // end constraints function 1 








/**
 * Math.round of a value in [0.501, 6.499) gives 1 to 6, each with a chance close to 1/6. The
 * number is also the correct answer: case 1 sets |q1| > |q2| > |q3|, matching answer1, and so on
 * up to case 6.
 */
public void scrambler() { //begin scrambler function

scramble = Math.round(0.501 + 5.998*Math.random());
// Math.round returns an exact integer, so the range test and the == tests below pick out the same
// values.
if (scramble > 0.99 && scramble < 1.01) {
    q1 = 0.0003;
    q2 = 0.0002;
    q3 = 0.0001;
    }
if (scramble == 2.0) {
    q1 = 0.0003;
    q2 = 0.0001;
    q3 = 0.0002;
    }
if (scramble == 3.0) {
    q1 = 0.0002;
    q2 = 0.0003;
    q3 = 0.0001;
    }
if (scramble == 4.0) {
    q1 = 0.0001;
    q2 = 0.0003;
    q3 = 0.0002;
    }
if (scramble == 5.0) {
    q1 = 0.0002;
    q2 = 0.0001;
    q3 = 0.0003;
    }
if (scramble == 6.0) {
    q1 = 0.0001;
    q2 = 0.0002;
    q3 = 0.0003;
}

//  Randomly change q1 to -q1 50% of the time
randnum = Math.random();
if (randnum < 0.5) {
    q1 = -1.0*q1;
}

//  Randomly change q2 to -q2 50% of the time
randnum = Math.random();
if (randnum < 0.5) {
    q2 = -1.0*q2;
}

//  Randomly change q3 to -q3 50% of the time
randnum = Math.random();
if (randnum < 0.5) {
    q3 = -1.0*q3;
}

}  // end scrambler function 1



/**
 * Returns the objects to the reset triangle when dragging is turned off.
 */
public void _method_for_movable_actionoff() { // begin method for movable action off

x1 = -2.0;
y1 = -2.0;
x2 = 2.0;
y2 = -2.0;
x3 = 0.0;
y3 = 1.4641;

} // end method for movable action off











/**
 * Clears the previous check result before drawing a new charge set.
 */
public void _method_for_newvalues_action() { //begin method for newvalues action

backgroundColor = backColor;
feedback = "Look for feedback here";
scrambler(); //randomly change charges q1, q2, q3



} // end method for newvalues action










public void _method_for_checkanswer_action() {  // begin method for checkanswer action
    
// scramble is a double holding a whole number, so the tolerance just compares it with the int
// choice.
if (Math.abs(scramble-answerchoice) < 0.1) {
    backgroundColor = Color.GREEN;
    feedback = "Correct!";
} else {
    backgroundColor = Color.RED;
    feedback = "Sorry - please try again.";
}



} // end method for checkanswer action ()
















public void _method_for_reset_action () { // begin method for reset action
_reset();


} // end method for reset action







/**
 * The label names the action the button will take next.
 */
public void _method_for_instructions_action() {

if (helpFlag) {
    helpFlag = false;
    helpLabel = "Show Help";
} else {
    helpFlag = true;
    helpLabel = "Hide Help";
}

}















/**
 * Answer numbers 1 to 6 must keep the same order as the cases in scrambler.
 */
public void _method_for_answer1_actionon() {
answerchoice = 1;
}
public void _method_for_answer2_actionon() {
answerchoice = 2;
}
public void _method_for_answer3_actionon() {
answerchoice = 3;
}
public void _method_for_answer4_actionon() {
answerchoice = 4;
}
public void _method_for_answer5_actionon() {
answerchoice = 5;
}
public void _method_for_answer6_actionon() {
answerchoice = 6;
}

/**
 * Closing the help window directly keeps helpFlag and the label in step with the window.
 */
public void _method_for_helpBox_onClosing() {
helpFlag = false;
helpLabel = "Show Help";
}










} //end of Three_Charges model class
