//---------------------------------------------------------------------------
// class Complex
// Complex number whose operations change the object they are called on
//---------------------------------------------------------------------------
public class Complex
 {

double re, im;

public Complex(double re, double im)
 {this.re=re; this.im=im;}

public double Magnitude()
 {return Math.sqrt(re*re+im*im);}

public void Multiply(Complex c)
 {
  double tmp=re*c.re-im*c.im;
  im=re*c.im+im*c.re;
  re=tmp;
 }

public void Multiply(double d)
 {re=re*d; im=im*d;}

public void Divide(double d)
 {re=re/d; im=im/d;}

public void Add(Complex c)
 {re=re+c.re; im=im+c.im;}

}
