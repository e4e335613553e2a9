# Builds the app and runs its tests under Robolectric.
set -e
npm install
c=node_modules/@capacitor/android/capacitor/src/main
t=target
m=$t/m
mkdir -p $t/r $t/c/com/android/tools
d='<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>'
printf "<project><modelVersion>4.0.0</modelVersion><groupId>a</groupId><artifactId>a</artifactId><version>1</version><dependencies>$d$d$d$d$d$d$d</dependencies></project>" androidx.appcompat appcompat 1.4.2 aar androidx.coordinatorlayout coordinatorlayout 1.2.0 aar androidx.webkit webkit 1.12.1 aar org.apache.cordova framework 10.1.1 aar org.robolectric android-all 14-robolectric-10818077 jar org.robolectric robolectric 4.18.1 jar junit junit 4.13.2 jar >$t/pom.xml
mvn -q -f $t/pom.xml dependency:copy-dependencies -DoutputDirectory=m
for a in $m/*.aar; do unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id /<item type="id" /' $m/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $c/res $(printf -- '-S %s ' $m/*/res) -A src/main/assets -A $c/assets -I $m/android-all* -F $t/app.apk -J $t/r --custom-package com.getcapacitor.android --extra-packages $(grep -ho 'package="[^"]*' $m/*/AndroidManifest.xml | cut -c10- | paste -sd:)
echo android_resource_apk=$t/app.apk >$t/c/com/android/tools/test_config.properties
cp=$t/c:$(echo $m/*.jar $m/*/classes.jar | tr ' ' :)
javac -d $t/c -cp $cp $(find src $c/java $t/r -name '*.java')
java -cp $cp org.junit.runner.JUnitCore com.lannenor.lumis.MainActivityTest
