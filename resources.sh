#!/usr/bin/env bash
# Run by Maven (generate-sources) in target/: unpacks each AAR that copy-dependencies put in aars/
# (its classes into classes/), then aapt makes R (into r/) and the resource apk resources.ap_.
# Usage: resources.sh <project folder> <framework-res.apk>
set -e
base=$1
rm -rf aar r
mkdir -p aar r classes
res=
pkgs=
for f in aars/*.aar; do
    d=aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    if [ -f "$d/classes.jar" ]; then
        unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'
    fi
    if [ -d "$d/res" ]; then
        # aapt v1 does not know aapt2's short form <id name="x"/>
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res="$res -S $d/res"
    fi
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $res --auto-add-overlay \
    --extra-packages "${pkgs#:}" -A "$base/src/main/assets" -I "$2" -J r -F resources.ap_
